// Stand-in for the support library name that SmartRefresh's kernel (built against android.support) links to: the AndroidX class Jetifier maps it to.
package android.support.v4.view;

public class ViewPager extends android.view.ViewGroup {
    public ViewPager(android.content.Context context) {
        super(context);
    }

    /**
     * Lays out nothing and has no adapter, unlike the library's paging ViewPager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
