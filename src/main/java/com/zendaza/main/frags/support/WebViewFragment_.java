/*
 * Extends WebViewFragment, keeping the view it creates and announcing view changes to listeners.
 * While init_ and the parent's onCreate run, this fragment's notifier is installed, and the
 * previous one is restored afterwards. onCreateView stores the parent's view for
 * internalFindViewById, and onDestroyView clears it. Beans are held per instance in a class-keyed
 * map, and the builder makes this subclass and attaches its arguments.
 */
package com.zendaza.main.frags.support;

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

public final class WebViewFragment_ extends WebViewFragment
        implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public WebViewFragment_()
    {
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Gives null whenever no view is held: before onCreateView and after onDestroyView.
        if(contentView_ == null)
            return null;
        else
            return (T)contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The notifier swap spans only init_ and super.onCreate; the displaced notifier returned
        // here is put back straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        contentView_ = super.onCreateView(inflater, container, bundle);
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Called once the parent's onViewCreated has finished and contentView_ is set, so view
        // lookups made by listeners succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle bundle){

    }

    public static FragmentBuilder_ builder(){
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass)
    {
        // Unchecked cast; null for a class with no bean stored.
        return (T)beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean)
    {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, WebViewFragment>
    {

        @Override
        public WebViewFragment build()
        {
            // args, gathered by the builder, becomes the fragment's arguments, where
            // WebViewFragment.onCreate reads "link".
            WebViewFragment fragment_ = new WebViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
