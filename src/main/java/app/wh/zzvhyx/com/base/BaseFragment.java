package app.wh.zzvhyx.com.base;

/**
 * Base of the app's lazy-loading pages: the layout id (setContentView), initView(View) and the
 * lazyLoad/stopLoad hooks are those of BaseBackFragment, so a page inside another one also passes a
 * back press on to its own child fragments.
 */
public abstract class BaseFragment extends BaseBackFragment {
}
