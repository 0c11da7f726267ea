// Stand-in for the support design library name that SmartRefresh's kernel (built against android.support) checks for; the app has no such layout.
package android.support.design.widget;

public class CoordinatorLayout extends android.view.ViewGroup {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }

    /**
     * Positions no children, unlike the support library's.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
