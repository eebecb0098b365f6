/*
 * Binds the map screen's layout to a MapFragmentViewModel and two action objects. It pushes nine
 * observable values from the view model into a map view, a list, two text labels, the visibility
 * of several containers and an included add-photo stub. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-reads only the values whose bits are set, re-points its observable registrations and updates
 * the matching views. Four click listeners share one dispatcher that routes clicks by source id to
 * the view model.
 */
package com.zennolor.twosteps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click dispatcher interface so that its four listeners can call back into
 * _internalCallbackOnClick with their own source id.
 */
public class MapFragmentBindingImpl extends MapFragmentBinding implements com.zennolor.twosteps.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 14 binding slots: slot 12 is a FrameLayout holding the add_photo_stub layout,
        // and that layout's binding lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(12, 
            new String[] {"add_photo_stub"},
            new int[] {13},
            new int[] {com.zennolor.twosteps.R.layout.add_photo_stub});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    /**
     * Child binding for the included stub, with its own dirty state, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @NonNull
    private final com.zennolor.twosteps.databinding.AddPhotoStubBinding mboundView121;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    // dirty flags: bits 0-8 observable fields, 9-11 variables, 12 initial binding
    private long mDirtyFlags = -1L;

    public MapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 14-slot array laid out as sIncludes
        // describes; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching the localFieldId values 0 to 8 used by
        // updateRegistration and onFieldChange; slot 10 is the people list and slot 1 the map
        // view.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.gms.maps.MapView) bindings[1]
            );
        // Tags are cleared after lookup so the layout's binding markers don't stay on the views.
        this.list.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.zennolor.twosteps.databinding.AddPhotoStubBinding) bindings[13];
        // Slot 13 holds a binding, not a view, so it is registered as a child binding instead of
        // having a tag cleared.
        setContainedBinding(this.mboundView121);;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so that a later lookup of the binding for this root view finds this
        // object.
        setRootTag(root);
        // listeners
        mCallback136 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on:
        // mCallback133 uses 1, 134 uses 2, 135 uses 3 and 136 uses 4.
        mCallback134 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.zennolor.twosteps.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit (0x1000) set. Every mask in executeBindings includes
        // that bit, so the first pass binds all views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 12, not all bits. Because 0x1000 is part of every mask checked in
                // executeBindings, this bit alone forces every value to be re-read and every view
                // rewritten.
                mDirtyFlags = 0x1000L;
        }
        // The stub binding keeps separate flags, so it has to be invalidated too or its views
        // would stay stale.
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable change not yet executed, counts as pending; the
            // child's state is checked only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 5 and 9 select mapActions, mapCenterAction and viewModel. Any other id changes
        // nothing and returns false. A value of the wrong type for a known id throws
        // ClassCastException from the cast.
        if (4 == variableId) {
            setMapActions((com.zennolor.twosteps.ui.map.IMapAction) variable);
        }
        else if (5 == variableId) {
            setMapCenterAction((com.zennolor.twosteps.ui.map.IMapCenterAction) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.zennolor.twosteps.ui.map.MapFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapActions(@Nullable com.zennolor.twosteps.ui.map.IMapAction MapActions) {
        this.mMapActions = MapActions;
        synchronized(this) {
            // Bit 9 (0x200) appears only in mask 0x1a42. A new action object therefore reruns
            // drawPointsOnMap with freshly read points and bounds, but leaves the list and click
            // listeners alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setMapCenterAction(@Nullable com.zennolor.twosteps.ui.map.IMapCenterAction MapCenterAction) {
        this.mMapCenterAction = MapCenterAction;
        synchronized(this) {
            // Bit 10 (0x400) appears only in mask 0x1c08, so only the map centering is redone.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zennolor.twosteps.ui.map.MapFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every mask except the bare 0x1000 check, so a new view model
            // re-reads all nine observables and rebinds all views. Click listeners are not
            // reattached, because they read mViewModel at click time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included stub binding observes under the same lifecycle owner
        // as this one.
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 scale, 1
        // point list, 2 current-position visibility, 3 center point, 4 stub visibility, 5
        // people-list visibility, 6 bounds, 7 city title, 8 tooltip visibility. Each handler sets
        // the bit equal to its slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentScale((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPointList((androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.ui.map.PointForCluster>>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPositionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelCenterPoint((androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAddPhotoStubVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPeopleListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBounds((androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds>) object, fieldId);
            case 7 :
                return onChangeViewModelCityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTooltipVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentScale(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentScale, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the value dirty; any other field id returns false and leaves
            // the flags unchanged. The eight handlers below follow the same pattern, each with its
            // own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNewPointList(androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.ui.map.PointForCluster>> ViewModelNewPointList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 shares mask 0x1a42 with bounds, so a new point list also makes
                        // executeBindings re-read the bounds before calling drawPointsOnMap.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionVisibility(androidx.databinding.ObservableInt ViewModelCurrentPositionVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCenterPoint(androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLng> ViewModelCenterPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 3 shares mask 0x1c08 with mapCenterAction, so centerPoint reruns
                        // with the current action object.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAddPhotoStubVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddPhotoStubVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeopleListVisibility(androidx.databinding.ObservableInt ViewModelPeopleListVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBounds(androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds> ViewModelBounds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bounds feed the same drawPointsOnMap call as the point list, so this bit
                        // reruns that block and redraws the points as well.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCityTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTooltipVisibility(androidx.databinding.ObservableInt ViewModelTooltipVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentScaleGet = null;
        // The three variables are read once into locals, so the whole pass works from one set of
        // references.
        com.zennolor.twosteps.ui.map.IMapAction mapActions = mMapActions;
        com.zennolor.twosteps.ui.map.IMapCenterAction mapCenterAction = mMapCenterAction;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoStubVisibleGet = false;
        androidx.databinding.ObservableInt viewModelCurrentPositionVisibility = null;
        androidx.databinding.ObservableInt viewModelTooltipVisibility = null;
        com.zennolor.twosteps.ui.map.MapFragmentViewModel viewModel = mViewModel;
        java.util.ArrayList<com.zennolor.twosteps.ui.map.PointForCluster> viewModelNewPointListGet = null;
        int viewModelCurrentPositionVisibilityGet = 0;
        androidx.databinding.ObservableField<java.util.ArrayList<com.zennolor.twosteps.ui.map.PointForCluster>> viewModelNewPointList = null;
        androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLngBounds> viewModelBounds = null;
        androidx.databinding.ObservableField<com.google.android.gms.maps.model.LatLng> viewModelCenterPoint = null;
        com.google.android.gms.maps.model.LatLng viewModelCenterPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentScale = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel viewModelGetAddPhotoStubViewModel = null;
        int viewModelPeopleListVisibilityGet = 0;
        com.google.android.gms.maps.model.LatLngBounds viewModelBoundsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityTitle = null;
        int viewModelTooltipVisibilityGet = 0;
        com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder.Linear viewModelManagerBuilder = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAddPhotoStubVisible = null;
        java.lang.Boolean viewModelIsAddPhotoStubVisibleGet = null;
        com.zennolor.twosteps.ui.map.Decoration viewModelDecoration = null;
        java.lang.String viewModelCityTitleGet = null;
        androidx.databinding.ObservableInt viewModelPeopleListVisibility = null;

        // 0x1fff covers bits 0 to 12. If none is set, nothing is read; every view update below is
        // then skipped too, since each mask lies inside it, but the child binding still executes.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The adapter, decoration, layout manager builder and stub view model come from plain
            // getters, not observables. They are refreshed only when the view model is replaced or
            // on the initial pass.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.getDecoration()
                        viewModelDecoration = viewModel.getDecoration();
                        // read viewModel.getManagerBuilder()
                        viewModelManagerBuilder = viewModel.getManagerBuilder();
                        // read viewModel.getAddPhotoStubViewModel()
                        viewModelGetAddPhotoStubViewModel = viewModel.getAddPhotoStubViewModel();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCurrentScale()
                        viewModelCurrentScale = viewModel.getCurrentScale();
                    }
                    // Re-points slot 0 at the observable just read, so later set() calls on it
                    // reach onFieldChange. With no view model the label text ends up null.
                    updateRegistration(0, viewModelCurrentScale);


                    if (viewModelCurrentScale != null) {
                        // read viewModel.getCurrentScale().get()
                        viewModelCurrentScaleGet = viewModelCurrentScale.get();
                    }
            }
            // Points and bounds are read together because drawPointsOnMap takes both. Mask 0x1a42
            // is initial 0x1000 + view model 0x800 + mapActions 0x200 + bounds 0x40 + point list
            // 0x2, so a change in any of them redraws with both current values.
            if ((dirtyFlags & 0x1a42L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewPointList()
                        viewModelNewPointList = viewModel.getNewPointList();
                        // read viewModel.getBounds()
                        viewModelBounds = viewModel.getBounds();
                    }
                    updateRegistration(1, viewModelNewPointList);
                    updateRegistration(6, viewModelBounds);


                    if (viewModelNewPointList != null) {
                        // read viewModel.getNewPointList().get()
                        viewModelNewPointListGet = viewModelNewPointList.get();
                    }
                    if (viewModelBounds != null) {
                        // read viewModel.getBounds().get()
                        viewModelBoundsGet = viewModelBounds.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentPositionVisibility()
                        viewModelCurrentPositionVisibility = viewModel.getCurrentPositionVisibility();
                    }
                    updateRegistration(2, viewModelCurrentPositionVisibility);


                    // When the view model or observable is null this stays 0, which is
                    // View.VISIBLE, so mboundView8 is shown rather than hidden. The same holds for
                    // the people-list and tooltip values below.
                    if (viewModelCurrentPositionVisibility != null) {
                        // read viewModel.getCurrentPositionVisibility().get()
                        viewModelCurrentPositionVisibilityGet = viewModelCurrentPositionVisibility.get();
                    }
            }
            // Mask 0x1c08 combines center point 0x8, mapCenterAction 0x400, view model 0x800 and
            // initial 0x1000.
            if ((dirtyFlags & 0x1c08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCenterPoint()
                        viewModelCenterPoint = viewModel.getCenterPoint();
                    }
                    updateRegistration(3, viewModelCenterPoint);


                    if (viewModelCenterPoint != null) {
                        // read viewModel.getCenterPoint().get()
                        viewModelCenterPointGet = viewModelCenterPoint.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddPhotoStubVisible()
                        viewModelIsAddPhotoStubVisible = viewModel.isAddPhotoStubVisible();
                    }
                    updateRegistration(4, viewModelIsAddPhotoStubVisible);


                    // A null Boolean, from a missing view model or an unset field, unboxes to
                    // false through safeUnbox.
                    if (viewModelIsAddPhotoStubVisible != null) {
                        // read viewModel.isAddPhotoStubVisible().get()
                        viewModelIsAddPhotoStubVisibleGet = viewModelIsAddPhotoStubVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddPhotoStubVisible().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoStubVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddPhotoStubVisibleGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPeopleListVisibility()
                        viewModelPeopleListVisibility = viewModel.getPeopleListVisibility();
                    }
                    updateRegistration(5, viewModelPeopleListVisibility);


                    if (viewModelPeopleListVisibility != null) {
                        // read viewModel.getPeopleListVisibility().get()
                        viewModelPeopleListVisibilityGet = viewModelPeopleListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCityTitle()
                        viewModelCityTitle = viewModel.getCityTitle();
                    }
                    updateRegistration(7, viewModelCityTitle);


                    if (viewModelCityTitle != null) {
                        // read viewModel.getCityTitle().get()
                        viewModelCityTitleGet = viewModelCityTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTooltipVisibility()
                        viewModelTooltipVisibility = viewModel.getTooltipVisibility();
                    }
                    updateRegistration(8, viewModelTooltipVisibility);


                    if (viewModelTooltipVisibility != null) {
                        // read viewModel.getTooltipVisibility().get()
                        viewModelTooltipVisibilityGet = viewModelTooltipVisibility.get();
                    }
            }
        }
        // The list and the stub's view model are rebound only on a new view model or the initial
        // pass, matching the reads done under the same mask.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.RecyclerViewBindAdaptersKt.initRecyclerView(this.list, viewModelAdapter, viewModelManagerBuilder, null, viewModelDecoration);
            this.mboundView121.setViewModel(viewModelGetAddPhotoStubViewModel);
        }
        if ((dirtyFlags & 0x1a42L) != 0) {
            // Points, actions and bounds may each be null here when the view model or actions are
            // unset.
            com.zennolor.twosteps.utils.bindAdapters.GoogleMapBindAdapterKt.drawPointsOnMap(this.mapView, viewModelNewPointListGet, mapActions, viewModelBoundsGet);
        }
        if ((dirtyFlags & 0x1c08L) != 0) {
            com.zennolor.twosteps.utils.bindAdapters.GoogleMapBindAdapterKt.centerPoint(this.mapView, viewModelCenterPointGet, mapCenterAction);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The unboxed boolean is converted to a View visibility value; a null field arrives
            // here as false.
            this.mboundView11.setVisibility(com.zennolor.twosteps.utils.bindAdapters.BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAddPhotoStubVisibleGet));
        }
        // Listeners are attached only on the initial-binding bit, that is after construction or
        // invalidateAll. They stay valid across view model swaps because the dispatcher reads
        // mViewModel when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView2.setOnClickListener(mCallback133);
            this.mboundView4.setOnClickListener(mCallback134);
            this.mboundView7.setOnClickListener(mCallback135);
            this.mboundView8.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView3.setVisibility(viewModelTooltipVisibilityGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCityTitleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentScaleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView8.setVisibility(viewModelCurrentPositionVisibilityGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.mboundView9.setVisibility(viewModelPeopleListVisibilityGet);
        }
        // Runs the child binding after its view model was set above, so the stub reflects a new
        // view model in the same pass.
        executeBindingsOn(mboundView121);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zennolor.twosteps.ui.map.MapFragmentViewModel viewModel = mViewModel;

        // Source ids match the listeners built in the constructor: 1 from mboundView2 calls
        // findPeopleClick, 2 from mboundView4 onPeopleNearbyClick, 3 from mboundView7
        // onFilterClick and 4 from mboundView8 setCurrentPosition. With no view model set, or with
        // an unknown id, a click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.findPeopleClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPeopleNearbyClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onFilterClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setCurrentPosition();
                }
                break;
            }
        }
    }
}
