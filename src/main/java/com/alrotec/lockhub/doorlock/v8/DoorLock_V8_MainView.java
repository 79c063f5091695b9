/*
 * Shows the hub's rooms on a LockStateCanvasViewer, with combos that filter by floor, state and
 * room type. reload() fetches floors, rooms and types on a background thread with a new session.
 * Then, on the display thread, apply() rebuilds the four beans the viewers are bound to, the
 * chosen combo entries are selected again and the canvas is refreshed. The combo listener writes
 * the filter fields floorId, state and type, and shows() reads them for each room. The sorter
 * orders rooms by address().
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.LockTypeDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.DoorLockBean;
import com.alrotec.lockhub.bean.DoorLockFloorBean;
import com.alrotec.lockhub.bean.DoorLockStateBean;
import com.alrotec.lockhub.bean.DoorLockTypeBean;
import com.alrotec.lockhub.doorlock.v8.viewer.LockStateCanvas;
import com.alrotec.lockhub.doorlock.v8.viewer.LockStateCanvasViewer;

import java.util.List;

import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.beans.BeansObservables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

/**
 * The door-lock v8 main view: every room on the canvas, grouped by building and floor, filtered by the floor,
 * state and type combos; it reloads whenever the window comes back from a dialog.
 */
public class DoorLock_V8_MainView extends ViewPart {
	public static final String ID = "com.alrotec.lockhub.doorlock.v8.mainview";

	/**
	 * Model beans the viewers observe; in this class they are written only by apply(), which runs
	 * on the display thread.
	 */
	final DoorLockBean lockBean = new DoorLockBean();
	final DoorLockFloorBean floorBean = new DoorLockFloorBean();
	final DoorLockStateBean stateBean = new DoorLockStateBean();
	final DoorLockTypeBean typeBean = new DoorLockTypeBean();
	/**
	 * Filter fields: -1, -1 and null each mean no filter on that field, so every room shows until
	 * a combo entry is chosen.
	 */
	long floorId = -1L;
	int state = -1;
	String type;
	/**
	 * Kept so the loading thread can hand results back with asyncExec() and can check whether the
	 * display is disposed.
	 */
	private Display display;
	private ComboViewer floorViewer;
	private ComboViewer stateViewer;
	private ComboViewer typeViewer;
	private LockStateCanvasViewer lockViewer;

	@Override
	public void createPartControl(Composite parent) {
		display = parent.getDisplay();
		Composite container = new Composite(parent, SWT.NONE);
		// Seven columns hold three label and combo pairs plus the refresh button; the canvas below
		// spans all seven.
		container.setLayout(new GridLayout(7, false));
		new Label(container, SWT.NONE).setText(Messages.DoorLock_V8_MainView_lblFloor_text);
		floorViewer = combo(container);
		new Label(container, SWT.NONE).setText(Messages.DoorLock_V8_MainView_lblState_text);
		stateViewer = combo(container);
		new Label(container, SWT.NONE).setText(Messages.DoorLock_V8_MainView_lblType_text);
		typeViewer = combo(container);
		Button refreshButton = new Button(container, SWT.NONE);
		refreshButton.setText(Messages.DoorLock_V8_MainView_btnRefresh_text);
		refreshButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				reload();
			}
		});
		lockViewer = new LockStateCanvasViewer(container, lockBean);
		((LockStateCanvas) lockViewer.getControl()).setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 7, 1));
		lockViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Rooms are compared by their packed building, floor and room order rather than by
				// list order.
				return Long.compare(address(((DoorLockBean.DoorLock) e1).getDao()), address(((DoorLockBean.DoorLock) e2).getDao()));
			}
		});
		lockViewer.setFilters(new ViewerFilter[] { new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// Refreshing the viewer reruns this test with the current filter fields, so a
				// combo change needs no fetch.
				return shows((DoorLockBean.DoorLock) element);
			}
		} });
		bind(floorViewer, DoorLockFloorBean.DoorLockFloor.class, "name", floorBean, "floors");
		bind(typeViewer, DoorLockTypeBean.DoorLockType.class, "name", typeBean, "lockTypes");
		// The state combo observes numOfRooms, so a recount reaches it; its label provider is
		// replaced just below.
		bind(stateViewer, DoorLockStateBean.DoorLockState.class, "numOfRooms", stateBean, "states");
		stateViewer.setLabelProvider(new ObservableMapLabelProvider(BeansObservables.observeMap(
				((ObservableListContentProvider) stateViewer.getContentProvider()).getKnownElements(), DoorLockStateBean.DoorLockState.class, "numOfRooms")) {
			@Override
			public String getText(Object element) {
				DoorLockStateBean.DoorLockState s = (DoorLockStateBean.DoorLockState) element;
				// The label is the state text and its room count; for example, a state with four
				// rooms shows its text followed by " (4)".
				return s.getStateString() + " (" + s.getNumOfRooms() + ")";
			}
		});
		ObservableListContentProvider locks = new ObservableListContentProvider();
		// Labels follow the hash property of each known room, so a change to it updates the
		// canvas.
		lockViewer.setLabelProvider(new ObservableMapLabelProvider(BeansObservables.observeMap(locks.getKnownElements(), DoorLockBean.DoorLock.class, "hash")));
		lockViewer.setContentProvider(locks);
		lockViewer.setInput(BeanProperties.list("locks").observe(lockBean));
		// Every activation of the workbench window reloads, including a return from a modal dialog
		// or from another application.
		getSite().getShell().addShellListener(new ShellAdapter() {
			@Override
			public void shellActivated(ShellEvent e) {
				reload();
			}
		});
		reload();
	}

	private ComboViewer combo(Composite container) {
		final ComboViewer viewer = new ComboViewer(container, SWT.READ_ONLY);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd.widthHint = 140;
		viewer.getCombo().setLayoutData(gd);
		viewer.getCombo().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// One listener serves all three combos; the class of the chosen element tells
				// which filter field changes.
				Object s = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
				if (s instanceof DoorLockFloorBean.DoorLockFloor) {
					floorId = ((DoorLockFloorBean.DoorLockFloor) s).getId();
				} else if (s instanceof DoorLockStateBean.DoorLockState) {
					state = ((DoorLockStateBean.DoorLockState) s).getState();
				} else if (s instanceof DoorLockTypeBean.DoorLockType) {
					// The type entry with id -1 clears the filter; any other entry filters by
					// name, compared with the room's room type.
					type = ((DoorLockTypeBean.DoorLockType) s).getId() == -1L ? null : ((DoorLockTypeBean.DoorLockType) s).getName();
				}
				lockViewer.refresh();
			}
		});
		return viewer;
	}

	/**
	 * Binds a combo to the list property named by list on bean, labelling each element by the
	 * property named by label, in the default realm.
	 */
	private static void bind(ComboViewer viewer, Class elementType, String label, Object bean, String list) {
		ObservableListContentProvider content = new ObservableListContentProvider();
		IObservableMap labels = BeansObservables.observeMap(content.getKnownElements(), elementType, label);
		viewer.setLabelProvider(new ObservableMapLabelProvider(labels));
		viewer.setContentProvider(content);
		viewer.setInput(BeansObservables.observeList(Realm.getDefault(), bean, list));
		// Starts on the first entry; this does not change the filter fields.
		viewer.setSelection(new StructuredSelection(viewer.getElementAt(0)));
	}

	/** A room's place in the order of the canvas: building, floor and room sequence ids. */
	public static long address(LockDoorLock l) {
		// Building seqId goes in the bits from 32 up, floor seqId from bit 16, and room seqId in
		// the low bits: building 1, floor 2, room 3 gives 4294967296 + 131072 + 3 = 4295098371.
		// The order holds while floor and room ids stay below 65536.
		return ((long) l.getOwner().getOwner().getSeqId() << 32) | ((long) l.getOwner().getSeqId() << 16) | l.getSeqId();
	}

	/** Whether the floor, state and type chosen let a room through. */
	boolean shows(DoorLockBean.DoorLock lock) {
		LockDoorLock l = lock.getDao();
		// All three tests must pass; for example, floorId 7, state -1 and type null show every
		// room on floor 7, whatever its state and type.
		return (floorId == -1L || l.getOwner().getId() == floorId) && (state == -1 || l.getState() == state)
				&& (type == null || type.equals(l.getRoomType()));
	}

	@Override
	public void setFocus() {
	}

	/** Loads the floors, rooms and room types from the hub, then into the beans on the display thread. */
	void reload() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A session of its own, disconnected after the three requests, so the view holds
				// no connection between reloads.
				DoorLockSession session = new DoorLockSession();
				final OperationResult floors = session.request(RpcMessage.ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build());
				final OperationResult locks = session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
				final OperationResult types = session.request(RpcMessage.ASDUType.GetObjects, LockTypeDoorLockRequest.newBuilder().build());
				session.disconnect();
				// The beans stay as they were when any reply is null, the rooms request failed or
				// the display is disposed.
				if (floors == null || locks == null || types == null || locks.getResultCode() != ResultCode.Success || display.isDisposed()) {
					return;
				}
				// The beans are bound to widgets, so they are changed only on the display thread.
				display.asyncExec(new Runnable() {
					@Override
					public void run() {
						apply(floors.getResponse().getFloorDoorLockResponse().getFloorsList(), locks.getResponse().getLockDoorLockResponse().getLocksList(),
								types.getResponse().getLockTypeDoorLockResponse().getLockTypesList());
						// the recounted labels and the new floors and types clear the combos' text: the chosen entries are shown again
						for (Object s : stateBean.getStates()) {
							if (((DoorLockStateBean.DoorLockState) s).getState() == state) {
								stateViewer.setSelection(new StructuredSelection(s));
							}
						}
						for (Object f : floorBean.getFloors()) {
							if (((DoorLockFloorBean.DoorLockFloor) f).getId() == floorId) {
								floorViewer.setSelection(new StructuredSelection(f));
							}
						}
						for (Object t : typeBean.getLockTypes()) {
							// A null type matches the entry with id -1; otherwise the entry with
							// the same name matches.
							if (type == null ? ((DoorLockTypeBean.DoorLockType) t).getId() == -1L : type.equals(((DoorLockTypeBean.DoorLockType) t).getName())) {
								typeViewer.setSelection(new StructuredSelection(t));
							}
						}
						// Runs the filter and sorter over the new rooms.
						lockViewer.refresh();
					}
				});
			}
		}).start();
	}

	/** The hub's floors, rooms and room types into the beans, with the rooms counted per state. */
	void apply(List floors, List locks, List types) {
		floorBean.clearFloors();
		for (Object f : floors) {
			floorBean.addFloor(new DoorLockFloorBean.DoorLockFloor(false, (FloorDoorLock) f));
		}
		typeBean.clearLockTypes();
		for (Object t : types) {
			typeBean.addLockType(new DoorLockTypeBean.DoorLockType((com.alrotec.lockhub.LockTypeDoorLock) t));
		}
		lockBean.clearLocks();
		// Counts are reset before the loop, so each room is counted once per load.
		stateBean.resetAllNumOfRooms();
		for (Object l : locks) {
			lockBean.addLock(new DoorLockBean.DoorLock((LockDoorLock) l));
			// Each room is passed to the state bean under its state, together with whether that
			// state is 6.
			stateBean.addNumOfRooms(((LockDoorLock) l).getState(), ((LockDoorLock) l).getState() == 6);
		}
	}
}
