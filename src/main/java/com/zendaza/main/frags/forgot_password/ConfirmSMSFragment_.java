/*
 * Subclass of ConfirmSMSFragment that hooks it into AndroidAnnotations. It keeps the inflated view
 * for id lookups, fires the view-changed notification once the view exists, holds a per-class bean
 * map, and offers a builder that creates instances with arguments. The base fragment still does
 * all the layout and network work; these overrides only wrap its lifecycle calls.
 */
package com.zendaza.main.frags.forgot_password;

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

public final class ConfirmSMSFragment_
    extends ConfirmSMSFragment
    implements BeanHolder, HasViews
{


    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object >() ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the shared current one while init_ and the base onCreate
        // run, so listeners registered in that window attach here. The previous notifier is
        // restored afterwards. init_ has no body, so nothing registers at present.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since contentView_ is only set
        // between those calls.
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
        // Dropping the reference lets the destroyed view tree be freed and makes lookups return
        // null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ConfirmSMSFragment_ .FragmentBuilder_ builder() {
        return new ConfirmSMSFragment_ .FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Object> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ConfirmSMSFragment_ .FragmentBuilder_, ConfirmSMSFragment>
    {


        @Override
        public ConfirmSMSFragment build() {
            ConfirmSMSFragment_ fragment_ = new ConfirmSMSFragment_();
            // The arguments collected on the builder become the Bundle that the base onCreate
            // reads the "email" key from.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
