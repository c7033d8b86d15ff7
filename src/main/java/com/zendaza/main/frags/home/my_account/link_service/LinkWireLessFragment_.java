/*
 * Subclass of LinkWireLessFragment in the AndroidAnnotations pattern, adding view lookup, a
 * per-instance bean map and a builder. onCreate installs its own OnViewChangedNotifier while init_
 * runs and then restores the previous one. onCreateView stores the root view that
 * internalFindViewById searches, and onDestroyView clears it. onViewCreated then notifies the
 * views-changed listeners registered on this fragment's notifier.
 */
package com.zendaza.main.frags.home.my_account.link_service;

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

public final class LinkWireLessFragment_
    extends LinkWireLessFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier means anything init_ registers goes to this fragment's notifier.
        // Restoring the previous one afterwards leaves other fragments' registrations untouched.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is empty
        // then.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public  View onCreateView(
        LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LinkWireLessFragment_.FragmentBuilder_ builder() {
        return new LinkWireLessFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Empty, so onCreate registers nothing on the notifier.
     */
    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LinkWireLessFragment_.FragmentBuilder_, com.zendaza.main.frags.home.my_account.link_service.LinkWireLessFragment>
    {


        @Override
        public com.zendaza.main.frags.home.my_account.link_service.LinkWireLessFragment build() {
            // Always builds this subclass, carrying the builder's collected args.
            LinkWireLessFragment_ fragment_ = new LinkWireLessFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
