// Stand-in for the data binding runtime (androidx.databinding, not served): the base of the
// generated *Binding classes: maps the inflated views, keeps the binding on its root, rebinds.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final WeakHashMap<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private LifecycleOwner mLifecycleOwner;
    private final android.util.SparseArray<LiveData<Object>> mLiveData = new android.util.SparseArray<>();
    private final android.util.SparseArray<Observer<Object>> mObservers = new android.util.SparseArray<>();
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Posts even while the lifecycle owner is below STARTED, and uses the view's queue
            // rather than the next frame; the library skips the rebind then and uses
            // Choreographer.
            mRoot.post(mRebindRunnable);
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Only stores the owner, so LiveData registered earlier stays unobserved; the library
        // re-observes every watched LiveData with the new owner.
        mLifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Watches a LiveData the layout reads (while the lifecycle owner is active): a new value rebinds. */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<Object> old = mLiveData.get(localFieldId);
        if (old == liveData) return false;
        Observer<Object> observer = mObservers.get(localFieldId);
        if (observer == null) {
            observer = value -> {
                if (onFieldChange(localFieldId, mLiveData.get(localFieldId), 0)) requestRebind();
            };
            mObservers.put(localFieldId, observer);
        }
        if (old != null) old.removeObserver(observer);
        mLiveData.put(localFieldId, (LiveData<Object>) liveData);
        if (liveData != null && mLifecycleOwner != null) ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer);
        return true;
    }

    protected void setRootTag(View view) {
        sRootBindings.put(view, this);
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : sRootBindings.get(view);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Walks the view tree: the root is index 0, a "binding_N" tag is index N, an id listed in viewsWithIds its index. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Ignores includes and maps into views that already have a binding, unlike the library,
        // which binds included layouts and skips bound views.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public static class IncludedLayouts {
    }
}
