/*
 * Maintains on the hub the tree of regions, subregions and cabinets, and the list of lock types.
 * The four lists mirror the hub and are refilled by reload; the tree and the type widgets read
 * from them. Each button calls act with its action number, and act builds a request from the form
 * fields and the tree selection and sends it through apply. apply reloads after Success and turns
 * the result code into the status text, and the button then refreshes the tree. sameId makes tree
 * elements of the same kind and id count as one item across reloads.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.LockCabinetLockRequest;
import com.alrotec.lockhub.LockTypeCabinetLock;
import com.alrotec.lockhub.LockTypeCabinetLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.RegionCabinetLock;
import com.alrotec.lockhub.RegionCabinetLockRequest;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.SubregionCabinetLock;
import com.alrotec.lockhub.SubregionCabinetLockRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

import com.google.protobuf.Message;

/**
 * Regions, their subregions and their cabinets, and the lock types: added, changed and removed on the hub,
 * with the hub's refusals shown.
 */
public class LockSetupDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Hub data as protobuf messages. Regions are the tree's roots, and subregions and cabinets are
	 * linked to their parents by owner id. The types list feeds typeList and typeCombo in the same
	 * order.
	 */
	final List regions = new ArrayList();
	final List subregions = new ArrayList();
	final List locks = new ArrayList();
	final List types = new ArrayList();
	private TreeViewer tree;
	private Text nameText;
	private Text seqIdText;
	private Combo typeCombo;
	private Text dayPriceText;
	private Text hourBasePriceText;
	private Text hourPriceText;
	private Spinner matesSpinner;
	private org.eclipse.swt.widgets.List typeList;
	private Text typeNameText;
	private Spinner typeMatesSpinner;
	private Label statusLabel;

	public LockSetupDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LockSetupDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		tree = new TreeViewer(container, SWT.BORDER | SWT.SINGLE);
		// Spans nine rows on the left, so the form's labels and fields line up in the two columns
		// beside it.
		GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 9);
		gd_tree.widthHint = 220;
		gd_tree.heightHint = 280;
		tree.getTree().setLayoutData(gd_tree);
		tree.setComparer(sameId(LockSetupDialog::key));
		tree.setContentProvider(new TreeContent());
		tree.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Object[] key = key(element);
				// Shows the name and sequence id; for example, a region named A with seqId 3 reads
				// "A (3)".
				return key[1] + " (" + key[2] + ")";
			}
		});
		nameText = field(container, Messages.LockSetupDlg_lblName_text);
		seqIdText = field(container, Messages.LockSetupDlg_lblSeqId_text);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblLockType_text);
		// Editable, so a type that is not yet on the list can be typed; reload refills the items
		// from types.
		typeCombo = new Combo(container, SWT.NONE);
		typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		dayPriceText = field(container, Messages.LockSetupDlg_lblDayPrice_text);
		hourBasePriceText = field(container, Messages.LockSetupDlg_lblHourBasePrice_text);
		hourPriceText = field(container, Messages.LockSetupDlg_lblHourPrice_text);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblMaxMates_text);
		matesSpinner = new Spinner(container, SWT.BORDER);
		// Starts at 1, with a range of 1 to 254, a step of 1 and a page of 10.
		matesSpinner.setValues(1, 1, 254, 0, 1, 10);
		Composite buttons = new Composite(container, SWT.NONE);
		// Spans two rows and two columns; three equal columns hold the five buttons for actions 0
		// to 4.
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 2));
		buttons.setLayout(new GridLayout(3, true));
		button(buttons, Messages.LockSetupDlg_btnAddRegion_text, 0);
		button(buttons, Messages.LockSetupDlg_btnAddSubregion_text, 1);
		button(buttons, Messages.LockSetupDlg_btnAddLock_text, 2);
		button(buttons, Messages.LockSetupDlg_btnSave_text, 3);
		button(buttons, Messages.LockSetupDlg_btnRemove_text, 4);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblLockTypes_text);
		typeList = new org.eclipse.swt.widgets.List(container, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_typeList = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_typeList.heightHint = 60;
		typeList.setLayoutData(gd_typeList);
		Composite typeRow = new Composite(container, SWT.NONE);
		typeRow.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		typeRow.setLayout(new GridLayout(5, false));
		typeNameText = new Text(typeRow, SWT.BORDER);
		typeNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		typeMatesSpinner = new Spinner(typeRow, SWT.BORDER);
		typeMatesSpinner.setValues(1, 1, 254, 0, 1, 10);
		button(typeRow, Messages.LockSetupDlg_btnAddType_text, 5);
		button(typeRow, Messages.LockSetupDlg_btnRemoveType_text, 6);
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// Selecting a tree item copies its values into the form fields.
		tree.addSelectionChangedListener(event -> show(selected()));
		// reload runs before setInput, so the first render already shows the hub's data. It also
		// runs after typeList exists, so the type widgets are filled too.
		reload();
		tree.setInput(regions);
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	private static Text field(Composite container, String label) {
		new Label(container, SWT.NONE).setText(label);
		Text text = new Text(container, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		return text;
	}

	private void button(Composite parent, String label, final int action) {
		Button button = new Button(parent, SWT.NONE);
		button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		button.setText(label);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// act may have reloaded the lists; the refresh redraws the tree from them, and
				// sameId keeps the same item selected.
				statusLabel.setText(act(action));
				tree.refresh();
			}
		});
	}

	private Object selected() {
		return ((IStructuredSelection) tree.getSelection()).getFirstElement();
	}

	private int seqId() {
		try {
			// The text is trimmed; empty or non-numeric text gives 0. For example, " 12 " gives 12
			// and "x" gives 0.
			return Integer.parseInt(seqIdText.getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void show(Object element) {
		if (element == null) {
			return;
		}
		Object[] key = key(element);
		nameText.setText((String) key[1]);
		seqIdText.setText(String.valueOf(key[2]));
		// Only a cabinet fills the type, prices and mates; for a region or subregion, those fields
		// keep their earlier values.
		if (element instanceof LockCabinetLock) {
			LockCabinetLock l = (LockCabinetLock) element;
			typeCombo.setText(l.getLockType());
			dayPriceText.setText(l.getLockDayPrice());
			hourBasePriceText.setText(l.getLockHourBasePrice());
			hourPriceText.setText(l.getLockHourPrice());
			matesSpinner.setSelection(l.getMaxNumOfMates());
		}
	}

	/** A button's job: 0-2 add a region, subregion or cabinet, 3 save, 4 remove, 5-6 add or remove a lock type. */
	private String act(int action) {
		Object s = selected();
		// The region above the selection: a subregion's owner, a cabinet's owner's owner, or else
		// the selection itself, which is a region or null.
		Object parentRegion = s instanceof SubregionCabinetLock ? ((SubregionCabinetLock) s).getOwner() : s instanceof LockCabinetLock ? ((LockCabinetLock) s).getOwner().getOwner() : s;
		// A cabinet's owner, or else the selection; case 2 accepts only a subregion.
		Object parentSubregion = s instanceof LockCabinetLock ? ((LockCabinetLock) s).getOwner() : s;
		switch (action) {
		case 0:
			// A new region takes id 0, with the name and seqId from the form.
			return apply(RpcMessage.ASDUType.AddObjects, region(0L));
		case 1:
			return parentRegion == null ? Messages.Status_SelectRegion_text : apply(RpcMessage.ASDUType.AddObjects, subregion(0L, (RegionCabinetLock) parentRegion));
		case 2:
			return !(parentSubregion instanceof SubregionCabinetLock) ? Messages.Status_SelectSubregion_text
					: apply(RpcMessage.ASDUType.AddObjects, lock(0L, (SubregionCabinetLock) parentSubregion));
		case 3:
			// Save sends the selection's id with the form values; a subregion or cabinet keeps its
			// current owner. With no selection, the status is empty.
			return s instanceof RegionCabinetLock ? apply(RpcMessage.ASDUType.UpdateObjects, region(((RegionCabinetLock) s).getId()))
					: s instanceof SubregionCabinetLock ? apply(RpcMessage.ASDUType.UpdateObjects, subregion(((SubregionCabinetLock) s).getId(), ((SubregionCabinetLock) s).getOwner()))
					: s instanceof LockCabinetLock ? apply(RpcMessage.ASDUType.UpdateObjects, lock(((LockCabinetLock) s).getId(), ((LockCabinetLock) s).getOwner())) : "";
		case 4:
			// Removal sends the selected message as held; a hub refusal such as
			// IntegrityContraintViolation is shown through status.
			return s instanceof RegionCabinetLock ? apply(RpcMessage.ASDUType.RemoveObjects, RegionCabinetLockRequest.newBuilder().addRegions((RegionCabinetLock) s).build())
					: s instanceof SubregionCabinetLock ? apply(RpcMessage.ASDUType.RemoveObjects, SubregionCabinetLockRequest.newBuilder().addSubregions((SubregionCabinetLock) s).build())
					: s instanceof LockCabinetLock ? apply(RpcMessage.ASDUType.RemoveObjects, LockCabinetLockRequest.newBuilder().addLocks((LockCabinetLock) s).build()) : "";
		case 5:
			// A new lock type takes id 0, with its name and mates taken from the type row.
			return apply(RpcMessage.ASDUType.AddObjects, LockTypeCabinetLockRequest.newBuilder().addLockTypes(LockTypeCabinetLock.newBuilder().setId(0L)
					.setName(typeNameText.getText().trim()).setMaxNumOfMates(typeMatesSpinner.getSelection()).build()).build());
		default:
			// typeList rows were added in types order, so the row index picks the matching type;
			// with no row selected, the status is empty.
			return typeList.getSelectionIndex() < 0 ? ""
					: apply(RpcMessage.ASDUType.RemoveObjects, LockTypeCabinetLockRequest.newBuilder().addLockTypes((LockTypeCabinetLock) types.get(typeList.getSelectionIndex())).build());
		}
	}

	private RegionCabinetLockRequest region(long id) {
		return RegionCabinetLockRequest.newBuilder().addRegions(RegionCabinetLock.newBuilder().setId(id).setName(nameText.getText().trim()).setSeqId(seqId()).build()).build();
	}

	private SubregionCabinetLockRequest subregion(long id, RegionCabinetLock owner) {
		return SubregionCabinetLockRequest.newBuilder().addSubregions(SubregionCabinetLock.newBuilder().setId(id).setName(nameText.getText().trim())
				.setSeqId(seqId()).setOwner(owner).build()).build();
	}

	private LockCabinetLockRequest lock(long id, SubregionCabinetLock owner) {
		return LockCabinetLockRequest.newBuilder().addLocks(LockCabinetLock.newBuilder().setId(id).setName(nameText.getText().trim()).setSeqId(seqId())
				.setOwner(owner).setLockType(typeCombo.getText().trim()).setLockDayPrice(dayPriceText.getText().trim())
				.setLockHourBasePrice(hourBasePriceText.getText().trim()).setLockHourPrice(hourPriceText.getText().trim())
				.setMaxNumOfMates(matesSpinner.getSelection()).build()).build();
	}

	/** Sends a request and reloads what the hub holds; the answer is the status text. */
	String apply(RpcMessage.ASDUType type, Message request) {
		OperationResult r = session.request(type, request);
		// A null result becomes ConnectionNotReady, which status maps to the write-failure text.
		ResultCode code = r == null ? ResultCode.ConnectionNotReady : r.getResultCode();
		if (code == ResultCode.Success) {
			// Only Success reloads; a refusal leaves the lists and the form unchanged.
			reload();
		}
		return status(code);
	}

	public static String status(ResultCode code) {
		// Any code other than the four named falls back to the write-failure text.
		switch (code) {
		case Success: return Messages.Status_OperationDone_text;
		case AlreadyExist: return Messages.Status_DupBuildingOrFloorOrRoom_text;
		case IntegrityContraintViolation: return Messages.Status_RequestRemoveRoomsAndOpRecordsAtFirst_text;
		case Overflow: return Messages.Status_NumOfAddressBitsOverflow_text;
		default: return Messages.Status_RPCWriteFailure_text;
		}
	}

	/** The regions, subregions, cabinets and lock types of the hub. */
	void reload() {
		// The lists are cleared first, so a failed region request leaves all four empty and the
		// tree blank.
		regions.clear();
		subregions.clear();
		locks.clear();
		types.clear();
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, RegionCabinetLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			regions.addAll(r.getResponse().getRegionCabinetLockResponse().getRegionsList());
			// The other three lists are fetched only after the region request succeeds.
			subregions.addAll(session.request(RpcMessage.ASDUType.GetObjects, SubregionCabinetLockRequest.newBuilder().build())
					.getResponse().getSubregionCabinetLockResponse().getSubregionsList());
			locks.addAll(session.request(RpcMessage.ASDUType.GetObjects, LockCabinetLockRequest.newBuilder().build())
					.getResponse().getLockCabinetLockResponse().getLocksList());
			types.addAll(session.request(RpcMessage.ASDUType.GetObjects, LockTypeCabinetLockRequest.newBuilder().build())
					.getResponse().getLockTypeCabinetLockResponse().getLockTypesList());
		}
		// Skipped while the dialog area is not built yet.
		if (typeList != null) {
			// The typed type text is kept across removeAll and put back afterwards.
			String type = typeCombo.getText();
			typeList.removeAll();
			typeCombo.removeAll();
			for (Object t : types) {
				typeList.add(((LockTypeCabinetLock) t).getName() + " (" + ((LockTypeCabinetLock) t).getMaxNumOfMates() + ")");
				typeCombo.add(((LockTypeCabinetLock) t).getName());
			}
			typeCombo.setText(type);
		}
	}

	/** Tree elements of one kind and one id (key[0]) are one item, so that a reload keeps the item saved selected. */
	public static IElementComparer sameId(Function<Object, Object[]> key) {
		return new IElementComparer() {
			@Override
			public boolean equals(Object a, Object b) {
				// Elements are equal when they are the same object, or of the same message class
				// with equal ids in key[0]. Because the classes must match, a region and a
				// subregion with the same id are never equal.
				return a == b || a instanceof Message && a.getClass() == b.getClass() && key.apply(a)[0].equals(key.apply(b)[0]);
			}

			@Override
			public int hashCode(Object element) {
				// The hash is based on the class, so elements that equals treats as equal always
				// share a hash.
				return element.getClass().hashCode();
			}
		};
	}

	/** id, name and sequence id of a region, subregion or cabinet. */
	static Object[] key(Object element) {
		if (element instanceof RegionCabinetLock) {
			RegionCabinetLock g = (RegionCabinetLock) element;
			return new Object[] { g.getId(), g.getName(), g.getSeqId() };
		} else if (element instanceof SubregionCabinetLock) {
			SubregionCabinetLock g = (SubregionCabinetLock) element;
			return new Object[] { g.getId(), g.getName(), g.getSeqId() };
		}
		// Any other element is taken to be a cabinet; an element of a different type throws
		// ClassCastException.
		LockCabinetLock l = (LockCabinetLock) element;
		return new Object[] { l.getId(), l.getName(), l.getSeqId() };
	}

	private class TreeContent implements ITreeContentProvider {
		@Override
		public Object[] getElements(Object input) {
			// The input is ignored; the roots are always the current regions list.
			return regions.toArray();
		}

		@Override
		public Object[] getChildren(Object parent) {
			List children = new ArrayList();
			if (parent instanceof RegionCabinetLock) {
				for (Object g : subregions) {
					// Children are found by owner id, so after a reload they still follow the
					// matching parent.
					if (((SubregionCabinetLock) g).getOwner().getId() == ((RegionCabinetLock) parent).getId()) {
						children.add(g);
					}
				}
			} else if (parent instanceof SubregionCabinetLock) {
				for (Object l : locks) {
					if (((LockCabinetLock) l).getOwner().getId() == ((SubregionCabinetLock) parent).getId()) {
						children.add(l);
					}
				}
			}
			return children.toArray();
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Builds the full child list to decide; cabinets have no children, so they are always
			// leaves.
			return getChildren(element).length > 0;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}
}
