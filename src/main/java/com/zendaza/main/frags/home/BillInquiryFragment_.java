/*
 * Subclass of BillInquiryFragment that wires it into AndroidAnnotations' view and bean support,
 * while the menu logic stays in the base class. It caches the inflated view for id lookups and
 * signals view-changed listeners after the view is created. It also keeps beans keyed by class and
 * provides a builder for creating instances.
 */
package com.zendaza.main.frags.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BillInquiryFragment_
    extends BillInquiryFragment
    implements BeanHolder, HasViews
{


    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object >() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ and super.onCreate run, the shared current notifier is this fragment's own,
        // so any listener registration in that span lands here. The old notifier is put back right
        // after. init_ is empty, so no listener is added.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no view is held, that is, before onCreateView or after
        // onDestroyView. The unchecked cast takes the caller's expected view type on trust.
        return ((contentView_) == null) ? null :((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cached view makes later lookups return null instead of reaching into a
        // destroyed view tree.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the base onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BillInquiryFragment_ .FragmentBuilder_ builder() {
        return new BillInquiryFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Returns null when nothing was put for that class. putBean replaces any earlier bean
        // under the same key.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BillInquiryFragment_ .FragmentBuilder_, BillInquiryFragment>
    {


        @Override
        public BillInquiryFragment build() {
            // Arguments collected on the builder are attached before the new instance is returned.
            BillInquiryFragment_ fragment_ = new BillInquiryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
