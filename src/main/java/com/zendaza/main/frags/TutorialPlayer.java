/*
 * Shows a web page from the "link" argument in a WebView, with a loading popup that is hidden once
 * a page finishes loading. Each finished page replaces an orientation listener that sorts the
 * device angle into three bands and asks rotateMyWebView to turn the WebView by -90, 90 or 0
 * degrees. Each request restarts a one-second timer, so only the last request in a burst is
 * applied. The rotation swaps the layout width and height captured from the container. Back
 * presses step through the page history before popping the fragment.
 */
package com.zendaza.main.frags;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zendaza.main.R;
import com.zendaza.main.util.Util;

public class TutorialPlayer extends Fragment {
    
    private WebView webView= null;
    private String URLString= "";
    
    /**
     * Container size captured once in onCreateView; rotateMyWebView swaps these two values when
     * the view is turned sideways.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Last requested band: 0 upright, 1 for -90, 2 for 90. Sensor events inside the same band then
     * do not restart the timer.
     */
    private int runingPoss = 0;
    /**
     * Pending rotation timer, cancelled whenever a newer request arrives or the fragment is
     * popped.
     */
    private CountDownTimer rotateDelay=null;
    private OrientationEventListener orientationEventListener = null;
    
    public void rotateMyWebView(final int rotation){
        
        if(rotateDelay != null)
            rotateDelay.cancel();
        
        // Runs for 1000 ms with unused 500 ms ticks, so the rotation is applied one second after
        // the last request.
        rotateDelay= new CountDownTimer(1000,500) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                
                // Skips all work when the view already has the target rotation.
                if(webView.getRotation() != rotation)
                    if(rotation != 0){
                        
                        webView.setRotation(rotation);
                        webView.setTranslationX(0);
                        webView.setTranslationY(0);
                        
                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                        // Sideways layout uses swapped dimensions, e.g. a 1080x1920 container
                        // gives width 1920 and height 1080, so the turned view covers the same
                        // area.
                        params.height = width;
                        params.width = height;
                        webView.requestLayout();
                        
                    } else {
                        
                        webView.setRotation(rotation);
                        webView.setTranslationX(0);
                        webView.setTranslationY(0);
                        
                        ViewGroup.LayoutParams params = webView.getLayoutParams();
                        // Back to upright restores the original container dimensions.
                        params.height = height;
                        params.width = width;
                        webView.requestLayout();
                    }
            }
            
        }.start();
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        View base = inflater.inflate(R.layout.fragment_tutorial_player, container, false);
        
        Util.getInstance().showLoading(getActivity());
        
        webView = base.findViewById(R.id.tutorialLoader);
        
        // These values are read here and nowhere else, so later container resizes are not picked
        // up by rotation.
        width = container.getWidth();
        height = container.getHeight();
        
        try {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    
                    // Returning false means that you are going to load this url in the
                    // webView itself
                    if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                        
                    } else {
                        // Otherwise allow the OS to handle it
                        try {
                            // Non-web schemes (for example mailto: or tel:) go to an ACTION_VIEW
                            // intent if some activity resolves it, otherwise a toast is shown.
                            // Exceptions are swallowed, and true is returned either way so the
                            // WebView never loads such URLs itself.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            
                            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                view.getContext().startActivity(intent);
                            } else {
                                Toast.makeText(getContext(), "Loading Error!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ignored) {
                        }
                        return true;
                    }
                }
                
                @Override
                public void onPageFinished(WebView view, String url) {
                    
                    // onPageFinished runs for every page, including in-page navigation, so the old
                    // listener is disabled first to keep only one active.
                    if (orientationEventListener != null)
                        orientationEventListener.disable();
                    orientationEventListener = new OrientationEventListener(getContext()) {
                        @Override
                        public void onOrientationChanged(int orientation) {
                            // Angles run 0–359, or -1 when the device lies flat. For example, 90
                            // turns the view -90, 270 turns it 90, and 0 or 180 resets it. A value
                            // of -1 matches no band and leaves the view as it is.
                            if (orientation > 45 && orientation <= 135) {
                                
                                if(runingPoss!=1){
                                    rotateMyWebView(-90);
                                    runingPoss=1;
                                }
                                
                            } else if (orientation >= 225 && orientation < 315) {
                                
                                if(runingPoss!=2){
                                    rotateMyWebView(90);
                                    runingPoss=2;
                                }
                                
                            } else if (orientation != -1) {
                                if(runingPoss!=0){
                                    // The band is stored before the call here, unlike the other
                                    // two branches; either order gives the same effect because
                                    // rotateMyWebView only schedules a timer.
                                    runingPoss=0;
                                    rotateMyWebView(0);
                                }
                            }
                        }
                    };orientationEventListener.enable();
                    
                    // Hides the loader only while the fragment is still attached and has a view.
                    if( getActivity()!=null && ( getView()!=null) ) {
                        Util.getInstance().hidePopup(getActivity());
                    }
                    
                }
            });
            
            // A missing argument bundle or "link" key throws here, and the catch below hides the
            // loader and toasts the message.
            URLString=getArguments().getString("link");
            if (!URLString.isEmpty()) {
                webView.loadUrl(URLString);
            } else {
                Util.getInstance().hidePopup(getActivity());
            }
            
            webView.getSettings().setJavaScriptEnabled(true);
            
        } catch (Exception e) {
            Util.getInstance().hidePopup(getActivity());
            Toast.makeText(getContext(), e.getMessage()+"", Toast.LENGTH_SHORT).show();
        }
        
        return base;
        
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops sensor callbacks once the view is gone, since the listener refers to this
        // fragment's WebView.
        if (orientationEventListener != null)
            orientationEventListener.disable();
    }
    
    /**
     * Goes back through the WebView history first; only when none remains is the fragment popped
     * and any pending rotation cancelled.
     */
    public void onBackPressed() {
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            getParentFragmentManager().popBackStack();
            if(rotateDelay!=null)
                rotateDelay.cancel();
        }
    }
    
}
