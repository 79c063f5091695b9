/*
 * Builds the cabinet lock main view: a top row of three combo boxes for region, state and type, a
 * name field and three buttons; a lock canvas below; and a bottom row of four action buttons, each
 * control handing events to a listener class that receives the view itself. The constructor
 * creates the model beans and status items, and createPartControl lays out controls, wires session
 * callbacks, starts a background init thread and binds the beans to the viewers. Config and
 * workbench listeners are added in createPartControl and removed in dispose. Bindings must be set
 * before the first state is selected, because the state combo has no items until its input is set.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.JNIHelper;
import com.alrotec.lockhub.OperationRecordCabinetLock;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.ServerEndpoint;
import com.alrotec.lockhub.TaskQueue;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.bean.CabinetLockRegionBean;
import com.alrotec.lockhub.bean.CabinetLockStateBean;
import com.alrotec.lockhub.bean.CabinetLockTypeBean;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.cabinetlock.common.PortFinder;
import com.alrotec.lockhub.cabinetlock.v8.viewer.LockStateCanvas;
import com.alrotec.lockhub.cabinetlock.v8.viewer.LockStateCanvasViewer;
import com.alrotec.lockhub.doorlock.common.MainStatusIconItem;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.BeanProperties;
import org.eclipse.core.databinding.beans.BeansObservables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CabinetLock_V8_MainView extends ViewPart {

	/**
	 * Public so other code can open or find this view by id.
	 */
	public static final String ID = "com.alrotec.lockhub.cabinetlock.v8.mainview";
	
	final static Logger logger = LoggerFactory.getLogger( CabinetLock_V8_MainView.class );

	// reader flags, set in the constructor
	int flags = 0;

	/**
	 * One session per view; its start, stop and error task queues are set in createPartControl,
	 * and it is disconnected in dispose.
	 */
	DoorLockSession session;
	/**
	 * Null until createPartControl runs; Display.getCurrent returns the display of the calling
	 * thread, which there is the UI thread.
	 */
	Display display;

	/**
	 * The four status items are built in the constructor but only reach the status line in
	 * createPartControl, in the order license, service, user, hotel name.
	 */
	StatusLineContributionItem licenseStatus;

	private StatusLineContributionItem userStatus;

	private StatusLineContributionItem serviceStatus;

	private StatusLineContributionItem hotelNameStatus;
	
	long lastUpdateTime;
	long lastPollTime = 0;

	/**
	 * Static, so one helper is shared by every instance of this view and created when the class
	 * loads.
	 */
	static JNIHelper jniHelper = new JNIHelper();
	/**
	 * Set to 0 at construction and set back to 0 in dispose before the session is disconnected.
	 */
	int mode;

	/**
	 * The four beans hold the lists that initDataBindings observes: regions, states and types feed
	 * the combos, and lockBean feeds the lock canvas.
	 */
	CabinetLockRegionBean regionBean;
	private CabinetLockStateBean stateBean;
	CabinetLockTypeBean typeBean;
	CabinetLockBean lockBean;
	
	ComboViewer regionViewer;
	ComboViewer stateViewer;
	ComboViewer typeViewer;
	LockStateCanvasViewer lockViewer;

	CardInfo cardInfo;
	
	OperationRecordCabinetLock dataStore;

	private Button refreshButton;

	boolean busy;

	Text lockNameText;

	/**
	 * Kept in final fields so dispose can remove the exact instances that createPartControl
	 * registered; removing a new instance would leave the old one attached.
	 */
	private final UserNameListener userNameListener = new UserNameListener(this);
	private final RegCodeListener regCodeListener = new RegCodeListener(this);
	private final HotelNameListener hotelNameListener = new HotelNameListener(this);
	private final WorkbenchCloseListener workbenchCloseListener = new WorkbenchCloseListener(this);
	
	
	/**
	 * Models and status items are made here, before createPartControl, because the controls and
	 * bindings built there read them.
	 */
	public CabinetLock_V8_MainView() {
		this.session = new DoorLockSession();
		this.regionBean = new CabinetLockRegionBean();
		this.stateBean = new CabinetLockStateBean();
		this.typeBean = new CabinetLockTypeBean();
		this.lockBean = new CabinetLockBean(false);
		this.mode = 0;
		this.cardInfo = new CardInfo();
		// A width of -1 makes each status item size itself to its text.
		this.licenseStatus = new StatusLineContributionItem("LICENSE_STATUS", -1); //$NON-NLS-1$
		this.userStatus = new StatusLineContributionItem("USER_STATUS", -1);
		this.serviceStatus = new StatusLineContributionItem("SERVICE_STATUS", -1);
		this.hotelNameStatus = new StatusLineContributionItem("HOTELNAME_STATUS", -1); //$NON-NLS-1$
		this.busy = false;

		// Together these give flags the value 0x40A (2 + 8 + 0x400 = 1034); no bit is cleared
		// anywhere in this class.
		this.flags |= 2;
		this.flags |= 0x400;
		this.flags |= 8;
		
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {

		// The icon is only added when the config supplies an image, and it is added before the
		// other items so it comes first.
		if( ClientConfig.getInstance().getMainStatusIconImage() != null ) {
			MainStatusIconItem statusIcon =new MainStatusIconItem("MAIN_STATUS_ICON", -1);
			statusIcon.setIconText( ClientConfig.getInstance().getMainStatusIconText() );
			getViewSite().getActionBars().getStatusLineManager().add(statusIcon);
		}
		getViewSite().getActionBars().getStatusLineManager().add(licenseStatus);
		getViewSite().getActionBars().getStatusLineManager().add(serviceStatus);
		getViewSite().getActionBars().getStatusLineManager().add(userStatus);
		getViewSite().getActionBars().getStatusLineManager().add(hotelNameStatus);

		this.display = Display.getCurrent();


		PlatformUI.getWorkbench().getActiveWorkbenchWindow().addPerspectiveListener( new PerspectiveListener(this) );


		Composite container = new Composite(parent, SWT.NONE);
		// Eleven columns match the top row: three label and combo pairs, the name label and field,
		// and three buttons (3×2 + 2 + 3 = 11). The canvas and the bottom button group each span
		// all 11.
		container.setLayout(new GridLayout(11, false));

		Label lblRegion = new Label(container, SWT.NONE);
		lblRegion.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblRegion.setText(Messages.CabinetLock_V8_MainView_lblRegion_text);

		regionViewer = new ComboViewer(container, SWT.READ_ONLY);
		// Only the region combo is sorted; the state and type combos show items in list order.
		regionViewer.setSorter( new ComboSorter() );

 		Combo comboRegion = regionViewer.getCombo();
		GridData gd_comboRegion = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboRegion.widthHint = 120;
		comboRegion.setLayoutData(gd_comboRegion);
		comboRegion.addSelectionListener( new RegionSelectionListener(this));

		Label lblLockState = new Label(container, SWT.NONE);
		lblLockState.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLockState.setText(Messages.CabinetLock_V8_MainView_lblLockState_text);

		stateViewer = new ComboViewer(container, SWT.READ_ONLY);
		Combo comboState = stateViewer.getCombo();
		comboState.addSelectionListener(new StateSelectionListener(this));
		GridData gd_comboState = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboState.widthHint = 120;
		comboState.setLayoutData(gd_comboState);

		Label lblType = new Label(container, SWT.NONE);
		lblType.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblType.setText(Messages.CabinetLock_V8_MainView_lblLockType_text);

		typeViewer = new ComboViewer(container, SWT.READ_ONLY);
		Combo comboType = typeViewer.getCombo();
		comboType.addSelectionListener( new TypeSelectionListener(this));
		GridData gd_comboType = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_comboType.widthHint = 120;
		comboType.setLayoutData(gd_comboType);

		Label lblLockName = new Label(container, SWT.NONE);
		lblLockName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLockName.setText(Messages.CabinetLock_V8_MainView_lblLockName_text);

		lockNameText = new Text(container, SWT.BORDER);
		GridData gd_lockNameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lockNameText.widthHint = 100;
		lockNameText.setLayoutData(gd_lockNameText);

		Button btnSearchByLockName = new Button(container, SWT.NONE);
		btnSearchByLockName.addSelectionListener( new SearchByNameListener(this));
		btnSearchByLockName.setText(Messages.CabinetLock_V8_MainView_btnSearchByLockName_text);

		Button btnLockStateMan = new Button(container, SWT.NONE);
		btnLockStateMan.addSelectionListener( new LockStateManListener(this));
		btnLockStateMan.setText(Messages.CabinetLock_V8_MainView_btnLockStateMan_text);

		refreshButton = new Button(container, SWT.NONE);
		refreshButton.addSelectionListener( new RefreshListener(this));
		refreshButton.setText(Messages.CabinetLock_V8_MainView_btnRefresh_text);

		lockViewer = new LockStateCanvasViewer( container, lockBean);
		LockStateCanvas canvas = (LockStateCanvas) lockViewer.getControl();
		// Grabbing space both ways lets the canvas take whatever room the two button rows leave on
		// resize.
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 11,1));
		canvas.setItemActivedListener( new ItemActivatedListener(this));
		
		// The context menu has a single item, for changing the lock state.
		Menu menu = new Menu(lockViewer.getControl());
		lockViewer.getControl().setMenu(menu);

		MenuItem menuItem2 = new MenuItem(menu, SWT.NONE);
		menuItem2.addSelectionListener( new ChangeLockStateListener(this));
		menuItem2.setText(Messages.CabinetLock_V8_MainView_menuItemChangeLockState_text);

		// A lock is drawn only when every one of the four filters accepts it; each filter gets the
		// view so it can read the view's current state.
		lockViewer.setSorter( new LockSorter() );
		lockViewer.setFilters(new ViewerFilter[] {
	            new RegionFilter(this)
	            ,new StateFilter(this)
	            ,new TypeFilter(this)
	            , new NameFilter(this)
	    });

		// The bottom buttons sit in their own 4-column grid; only the first two get a minimum
		// width of 100.
		Composite cgrp1 = new Composite(container, SWT.NONE);
		cgrp1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1));
		cgrp1.setLayout(new GridLayout(4, false));

		Button btnCheckIn = new Button(cgrp1, SWT.NONE);
		btnCheckIn.addSelectionListener( new CheckInListener(this));
		GridData gd_btnCheckIn = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnCheckIn.minimumWidth = 100;
		btnCheckIn.setLayoutData(gd_btnCheckIn);
		btnCheckIn.setText(Messages.CabinetLock_V8_MainView_btnCheckIn_text);

		Button btnQueryOrRecycleCard = new Button(cgrp1, SWT.NONE);
		GridData gd_btnQueryOrRecycleCard = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnQueryOrRecycleCard.minimumWidth = 100;
		btnQueryOrRecycleCard.setLayoutData(gd_btnQueryOrRecycleCard);
		btnQueryOrRecycleCard.addSelectionListener(new QueryRecycleCardListener(this));
		btnQueryOrRecycleCard.setText(Messages.CabinetLock_V8_MainView_btnQueryOrRecycleCard_text);

		Button btnQueryOrUnbind = new Button(cgrp1, SWT.NONE);
		btnQueryOrUnbind.addSelectionListener( new QueryUnbindCardListener(this));
		btnQueryOrUnbind.setText(Messages.CabinetLock_V8_MainView_btnQueryOrUnbindSSCard_text);

		Button btnAuto = new Button(cgrp1, SWT.NONE);
		btnAuto.addSelectionListener( new AutoModeListener(this));
		btnAuto.setText(Messages.CabinetLock_V8_MainView_btnRunAsAutoMode_text);

		// The queues are set before the init thread starts, and Thread.start makes these writes
		// visible to that thread.
		session.setStartTask( new TaskQueue( new StartCallback(this) ) );
		session.setStopTask( new TaskQueue( new StopCallback(this) ) );
		session.setErrorTask( new TaskQueue( new ErrorCallback(this) ) );

		
		// Init runs on its own thread, so createPartControl does not wait for it; it may still be
		// running while the rest of this method binds data and subscribes listeners.
		Thread initThread = new Thread(new InitRunnable(this));
		initThread.start();
		

		// Pressing Enter anywhere in the shell triggers the name search.
		this.getViewSite().getShell().setDefaultButton( btnSearchByLockName );


		// service address and device name
		String description = String.valueOf(ServerEndpoint.getInstance().getAddress()) + "_" + ClientConfig.getJNIhelper().getDeviceName();
		serviceStatus.setText( String.format(Messages.Status_ServiceStatus_text, description) );

		// The status texts are filled once here; after that, changes to the same config properties
		// reach the listeners registered below.
		updateUserStatus();

		updateHotelNameStatus();

		ClientConfig.getInstance().addPropertyChangeListener( "userName", userNameListener);
		ClientConfig.getInstance().addPropertyChangeListener( "regCodeCabinetLock", regCodeListener);
		ClientConfig.getInstance().addPropertyChangeListener( "hotelName", hotelNameListener);

		PlatformUI.getWorkbench().addWorkbenchListener( workbenchCloseListener );
		
		// Must come before the next statement: until setInput runs, the state combo has no items,
		// so a selection of the first state would have nothing to match.
		this.initDataBindings();

		// Fails with an index error if the state list is empty. A programmatic setSelection does
		// not raise an SWT selection event, so StateSelectionListener is not run by this call.
		stateViewer.setSelection( new StructuredSelection( this.stateBean.getStates().get( 0 ) ), true );
		
		// Both ids being zero is treated as the first run and triggers setup on a separate thread;
		// if either id is set, the port search runs only when auto-find is enabled.
		if( ClientConfig.getInstance().getHotelIdCabinetLock() == 0 && ClientConfig.getInstance().getAgentIdCabinetLock() == 0 ) {
			FirstRunSetupRunnable setupRunnable = new FirstRunSetupRunnable( this );
			Thread setupThread = new Thread(setupRunnable);
			setupThread.start();
		}else {
			if( ClientConfig.getInstance().isAutoFindPort() ) {
				PortFinder.getInstance().find( getViewSite().getShell(), false );
			}
		}
		
	}



	/**
	 * Left empty, so no control is given focus when the view is activated.
	 */
	@Override
	public void setFocus() {
		
	}

	/** The listeners end with the view, and so do the auto mode and its session. */
	@Override
	public void dispose() {
		ClientConfig.getInstance().removePropertyChangeListener( "userName", userNameListener);
		ClientConfig.getInstance().removePropertyChangeListener( "regCodeCabinetLock", regCodeListener);
		ClientConfig.getInstance().removePropertyChangeListener( "hotelName", hotelNameListener);
		PlatformUI.getWorkbench().removeWorkbenchListener( workbenchCloseListener );
		// The mode is cleared before the session disconnects, and super.dispose runs last, once
		// the view's own cleanup is done.
		mode = 0;
		session.disconnect();
		super.dispose();
	}


	/**
	 * Reads the user name from the config each time, so calling it again refreshes the status
	 * text.
	 */
	final void updateUserStatus() {
		userStatus.setText( String.format(Messages.Status_CurrentUser_text, ClientConfig.getInstance().getUserName() ) );
	}

	final void updateHotelNameStatus() {
		hotelNameStatus.setText( String.format(Messages.Status_CurrentCustomName_text, ClientConfig.getInstance().getHotelName() ) );
	}

	/**
	 * Package-private accessor so classes in this package can reach the private state bean.
	 */
	CabinetLockStateBean getStateBean() {
		return stateBean;
	}

	/**
	 * Replaces any earlier status line message; since this touches SWT widgets, callers must be on
	 * the UI thread.
	 */
	void showStatusMessage( String message ) {
		getViewSite().getActionBars().getStatusLineManager().setMessage( message );
	}

	/**
	 * Each viewer gets the same setup: a list content provider, a label provider watching one bean
	 * property of the elements already shown, and an observed bean list as input, so label and
	 * list changes in the beans show up in the viewers. The returned context has no bindings
	 * added, and createPartControl ignores it.
	 */
	protected DataBindingContext initDataBindings() {
		DataBindingContext bindingContext = new DataBindingContext();
		//
		ObservableListContentProvider comboRegionContentProvider = new ObservableListContentProvider();
		IObservableMap comboObserveMap = BeansObservables.observeMap(comboRegionContentProvider.getKnownElements(), CabinetLockRegionBean.CabinetLockRegion.class, "name"); //$NON-NLS-1$
		regionViewer.setLabelProvider(new ObservableMapLabelProvider(comboObserveMap));
		regionViewer.setContentProvider(comboRegionContentProvider);
		//
		IObservableList regionBeanRegionsObserveList = BeansObservables.observeList(Realm.getDefault(), regionBean, "cabinetLockRegions");
		regionViewer.setInput(regionBeanRegionsObserveList);
		//
		ObservableListContentProvider comboStateContentProvider = new ObservableListContentProvider();
		IObservableMap observeMap = BeansObservables.observeMap(comboStateContentProvider.getKnownElements(), CabinetLockStateBean.CabinetLockState.class, "stateString"); //$NON-NLS-1$
		stateViewer.setLabelProvider(new ObservableMapLabelProvider(observeMap));
		stateViewer.setContentProvider(comboStateContentProvider);
		//
		IObservableList stateBeanStatesObserveList = BeansObservables.observeList(Realm.getDefault(), stateBean, "states");
		stateViewer.setInput(stateBeanStatesObserveList);
		//
		ObservableListContentProvider comboTypeContentProvider = new ObservableListContentProvider();
		IObservableMap observeMap_1 = BeansObservables.observeMap(comboTypeContentProvider.getKnownElements(), CabinetLockTypeBean.CabinetLockType.class, "name"); //$NON-NLS-1$
		typeViewer.setLabelProvider(new ObservableMapLabelProvider(observeMap_1));
		typeViewer.setContentProvider(comboTypeContentProvider);
		//
		IObservableList typeBeanCabinetLockLockTypesObserveList = BeansObservables.observeList(Realm.getDefault(), typeBean, "cabinetLockLockTypes");
		typeViewer.setInput(typeBeanCabinetLockLockTypesObserveList);
		//
		ObservableListContentProvider comboLockContentProvider = new ObservableListContentProvider();
		// Locks are labelled by their hash property.
		IObservableMap comboLockObservableMap = BeansObservables.observeMap(comboLockContentProvider.getKnownElements(), CabinetLockBean.CabinetLock.class, "hash"); //$NON-NLS-1$
		lockViewer.setLabelProvider(new ObservableMapLabelProvider(comboLockObservableMap));
		lockViewer.setContentProvider(comboLockContentProvider);
		//
		IObservableList lockBeanLocksObserveList = BeanProperties.list("locks").observe(lockBean);
		lockViewer.setInput(lockBeanLocksObserveList);
		//
		return bindingContext;
	}
}
