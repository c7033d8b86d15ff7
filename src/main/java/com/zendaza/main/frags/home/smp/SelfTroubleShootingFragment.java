/*
 * Runs a server-driven troubleshooting session for one instance ID. onResume fills the local text
 * tables and calls the second service, and each reply carries a template name (done, wait,
 * no_step, menu, form, selector, info or question) plus nested JSON that becomes
 * smpSecondServiceContentData, whose text key picks the local prompt, its placeholders and the
 * popup to show. The user's button or spinner choice is posted to the third service, whose reply
 * is dispatched the same way, while wait and no_step replies poll the second service every three
 * seconds on hdlr. Progress goes to a bar and percent label, early health-check lines to one list
 * and answered step prompts to a diagnostics list, both through CustomAdapter. The latest
 * response, its parsed data and the saved end-step data live in fields that the click handlers
 * read when clicked, and a done reply ends the session by opening a closing screen chosen from the
 * saved end step.
 */
package com.zendaza.main.frags.home.smp;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zendaza.main.R;
import com.zendaza.main.callbacks.AccessPTCLServerCallBack;
import com.zendaza.main.model.request.SMPCallSecondService;
import com.zendaza.main.model.request.SMPCallThirdServiceInput;
import com.zendaza.main.model.response.DefaultResponseError;
import com.zendaza.main.model.response.SmpSecondServiceContent;
import com.zendaza.main.model.response.SmpSecondServiceContentData;
import com.zendaza.main.model.response.SmpSecondServiceResponse;
import com.zendaza.main.ui.DashBoardActivity;
import com.zendaza.main.util.Util;
import com.zendaza.main.util.Validator;
import com.zendaza.main.webcall.WebService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfTroubleShootingFragment extends Fragment implements View.OnClickListener {


    private static final Pattern UNDESIRABLES = Pattern.compile("[\\n\\r]");

    /**
     * Cleans the server's content string before Gson parses it by deleting real line feeds and
     * carriage returns, the two-character text backslash followed by n, and the two characters
     * backslash followed by u. Deleting the latter leaves the four hex digits of such an escape in
     * place, so an escape for an accented letter turns into its bare digits. Two words separated
     * by an escaped backslash-n are joined with nothing between them. Null or empty input returns
     * "", which createSmpServiceContentData treats as a reply with no content.
     */
    private static String processWord(String s){
        if(s==null || s.equalsIgnoreCase("")){
            return "";
        }
        return s.replace("\n","").replace("\r","")
                .replace("\\n","").replace("\\u","");
    }

    /**
     * Measures the view at its parent's exact current width with unbounded height to learn its
     * natural height, then animates the layout height from 1 px up to that height. The width comes
     * from getWidth on the parent, which is 0 before the parent's first layout pass, so this is
     * meant for views whose parent is already on screen. The view becomes VISIBLE before the first
     * frame, so the growth itself is what the user sees.
     */
    public void expand(final View v) {
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec);
        final int targetHeight = v.getMeasuredHeight();

        // Starting at 1 px with the view already visible makes the first frames grow it from
        // almost nothing instead of flashing it at full size and then shrinking.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height becomes WRAP_CONTENT rather than the measured
                // pixel count, so rows added later to a list inside the view can still make it
                // taller. Earlier frames scale linearly: a 200 px target at interpolated time 0.25
                // gives 50 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            // Returning true tells the animation framework that the view's bounds change while the
            // animation runs, so layout is redone on each frame.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // Duration example: a target of 300 px on a screen of density 2.0 gives 150 ms, while a
        // view that measures 0 px tall gets a 0 ms animation and appears at once.
        v.startAnimation(a);
    }

    /**
     * Shrinks the view from the height measured in its last layout pass down to nothing and sets
     * it to GONE on the final frame. The layout height is left at the last shrunk value, but
     * expand re-measures and overwrites it, so a collapse followed by an expand restores the full
     * size.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Visibility only changes on the last frame, so during the whole collapse
                // getVisibility still reports VISIBLE and a call to showHideLayout in that window
                // would pick collapse again rather than expand.
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    // Height falls linearly with time: 200 px at interpolated time 0.25 gives 200
                    // minus 50, which is 150 px.
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * The progress bar and its percent label always change together in showPercentage, which
     * writes the same number to both.
     */
    private ProgressBar pgsBar;
    private TextView txtView;

    private ImageView imageViewArrowDown;
    private ImageView imageView29;
    private ImageView imageView30;
    private ImageView imageViewArrowDown2;
    private ImageView imageView27;
    private ImageView imageViewArrowDown3;

    /**
     * rvInitialCheck shows the health-check lines added by addToInitialHealthCheckAdapter;
     * rvDiagnostics shows the prompts of the steps the user has already answered, added by
     * showDiagnosticData.
     */
    private RecyclerView rvInitialCheck;
    private RecyclerView rvDiagnostics;

    /**
     * linearLayoutInitialCheck wraps the health-check list and is opened or closed as one block.
     * linInputLayoutInput is toggled by showDiagnosticData, and addToInitialHealthCheckAdapter
     * collapses and empties it when it opens the health-check block.
     */
    private LinearLayout linearLayoutInitialCheck;
    private LinearLayout linInputLayoutInput;

    private LinearLayoutManager mLayoutManager;

    private View viewYourInput;
    private View viewDiagnosticTitle;
    private View viewInitialServiceCheck;

    /**
     * Created with the fragment, this handler runs the three-second polling calls and the delayed
     * health-check line. onDestroy removes everything still queued on it, which is what ends the
     * polling loop when the screen goes away.
     */
    private final Handler hdlr = new Handler();

    /**
     * Local text tables keyed by the server's step text key, such as 1.4 or 4.11.8, filled by
     * initializeKeyProposedText before the first server call. The reply's template name decides
     * which table a handler looks in, so the same key string can appear in more than one table, as
     * 1.3 does in the info and form tables.
     */
    private final Map<String,String> keyProposedTextInfo= new HashMap<>();
    private final Map<String,String> keyProposedTextForm= new HashMap<>();
    /**
     * Each question or menu entry is a small map with two keys: Signals, the hyphen-separated list
     * of answers, and Proposed Text, the prompt that is shown.
     */
    private final Map<String,Map<String,String>> keyProposedTextQuestion= new HashMap<>();
    private final Map<String,String> keyProposedTextSelector= new HashMap<>();
    private final Map<String,String> keyProposedTextWait= new HashMap<>();
    private final Map<String,Map<String,String>> keyProposedTextMenu = new HashMap<>();

    /**
     * True during the health-check phase of the session. While it is true, showPercentage
     * milestones go to the health-check list and showDiagnosticData records nothing.
     * addToInitialHealthCheckAdapter sets it to false when a milestone arrives while the step key
     * is 1.1 or 1.10, and no code in this class sets it back to true.
     */
    public boolean isAddToInitialCheck = true;
    private CustomAdapter initialCheckAdaptor;
    private CustomAdapter diagnosticsCheckAdaptor;
    /**
     * Latest reply from either service. Click handlers read its step ID at the moment of the
     * click, so they send whichever reply is current then along with the user's answer.
     */
    private SmpSecondServiceResponse smpSecondServiceResponse;
    /**
     * Data parsed from the latest reply's nested JSON. It is left as it was when a reply carries
     * no usable content, so handlers may then act on the step before.
     */
    private SmpSecondServiceContentData smpSecondServiceContentData;
    private SmpSecondServiceContent smpSecondServiceContent;
    /**
     * Holds the first parsed step and afterwards the last end step seen, one of 1.4, 1.5, 1.7 or
     * 1.8. runTheEndFlow reads this instead of the latest data to decide which closing screen to
     * open.
     */
    private SmpSecondServiceContentData smpSecondServiceContentDataPrevious;

    int rotationAngle = 0;

    /**
     * Inflates the layout without attaching it to the container; the fragment system attaches it,
     * and onViewCreated binds the views afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_self_trouble_shoot,
                container,
                false);
    }

    /**
     * instanceId comes from the INSTANCE_ID argument in onResume, and once it is non-null onResume
     * treats the session as started. currentPercentage keeps the last shown progress so the step
     * formula in showPercentage can grow from it.
     */
    private String instanceId;
    private int currentPercentage = 0;
    private String srNumber = null;
    private String issueDetail = null;


    /**
     * Binds the views, gives each RecyclerView its own LinearLayoutManager and CustomAdapter, the
     * diagnostics one built with true so it uses the diagnostic row layout, and wires the section
     * headers to onClick. No server call starts here; that waits for onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pgsBar = view.findViewById(R.id.pBar);
        txtView = view.findViewById(R.id.tView);
        imageViewArrowDown = view.findViewById(R.id.imageViewArrowDown);

        // The imageView29 field holds the view with id imageView26, which is the id onClick groups
        // with the first arrow and the health-check title.
        imageView29 = view.findViewById(R.id.imageView26);
        imageView30 = view.findViewById(R.id.imageView30);
        imageViewArrowDown2 = view.findViewById(R.id.imageViewArrowDown2);
        imageView27 = view.findViewById(R.id.imageView27);
        imageViewArrowDown3 = view.findViewById(R.id.imageViewArrowDown3);

        rvInitialCheck = view.findViewById(R.id.recycler_view_initial_check);
        rvDiagnostics = view.findViewById(R.id.recycler_view_diagnostics);
        linearLayoutInitialCheck = view.findViewById(R.id.linear_layout_initial_check);
        linInputLayoutInput = view.findViewById(R.id.linLayoutInput);

        // The health-check list keeps its layout manager in a field while the diagnostics one
        // stays local; a layout manager serves only one RecyclerView, so each list needs its own.
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvInitialCheck.setLayoutManager(mLayoutManager);
        rvInitialCheck.setNestedScrollingEnabled(true);
        initialCheckAdaptor = new CustomAdapter();
        rvInitialCheck.setAdapter(initialCheckAdaptor);

        LinearLayoutManager diagnosticsLayoutManager = new LinearLayoutManager(getActivity());
        rvDiagnostics.setLayoutManager(diagnosticsLayoutManager);
        rvDiagnostics.setNestedScrollingEnabled(true);
        diagnosticsCheckAdaptor = new CustomAdapter(true);
        rvDiagnostics.setAdapter(diagnosticsCheckAdaptor);

        imageViewArrowDown.setOnClickListener(this);
        imageViewArrowDown2.setOnClickListener(this);
        imageViewArrowDown3.setOnClickListener(this);

        // A view holds a single click listener, so this replaces the fragment listener set on
        // imageViewArrowDown3 just above: clicks on that arrow only rotate it and never reach
        // onClick.
        view.findViewById(R.id.imageViewArrowDown3).setOnClickListener(
                this::arrowRotateAnim
        );
        // The method reference receives the clicked view, so tapping imageView27 rotates
        // imageView27 itself, not one of the arrows.
        view.findViewById(R.id.imageView27).setOnClickListener(
                this::arrowRotateAnim
        );

        viewYourInput = view.findViewById(R.id.viewYourInput);
        viewDiagnosticTitle = view.findViewById(R.id.viewDiagnosticTitle);
        viewInitialServiceCheck = view.findViewById(R.id.viewInitialServiceCheck);

        // These title views and the two images below route to onClick, which maps each id to the
        // section it opens or closes.
        viewYourInput.setOnClickListener(this);
        viewDiagnosticTitle.setOnClickListener(this);
        viewInitialServiceCheck.setOnClickListener(this);

        imageView29.setOnClickListener(this);
        imageView30.setOnClickListener(this);
    }

    /**
     * Chooses by the current visibility: VISIBLE collapses the view, GONE or INVISIBLE expands it.
     * While a collapse is still running the view reports VISIBLE, so a second call in that time
     * starts another collapse.
     */
    public void showHideLayout(View view){
        if(view.getVisibility() == View.VISIBLE){
            collapse(view);
            return;
        }
        expand(view);
    }

    /**
     * Runs setup only on the first resume that finds an INSTANCE_ID argument. After that
     * instanceId is non-null and later resumes return at once, so coming back from another screen
     * does not restart the session. Without the argument nothing is called, and the tables are
     * refilled on every resume; the puts overwrite the same keys, so the tables do not grow.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(instanceId != null){
            return;
        }
        // The tables must be filled before the first call, because every reply handler looks up
        // its prompt text in them.
        initializeKeyProposedText();
        Bundle args = getArguments();
        if (args != null && args.containsKey("INSTANCE_ID")) {
            instanceId = args.getString("INSTANCE_ID");
        }
        // With no INSTANCE_ID argument the method ends here and no request is sent.
        if(instanceId != null){
            smpCallSecondService(instanceId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Clearing the handler first stops a queued poll and a pending delayed health-check line from
     * running after the fragment is gone; the poll itself also checks getActivity before calling.
     */
    @Override
    public void onDestroy() {
        hdlr.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Replaces the content container with the given fragment, tagged with its class name and added
     * to the back stack so Back returns to this screen. It does nothing when
     * DashBoardActivity.isTransactionSafe is false or the fragment has no activity, and when Util
     * reports no network while the fragment has a view it shows a no-internet popup instead of
     * navigating.
     */
    private void loadFrag(Fragment f1) {
        if(!DashBoardActivity.isTransactionSafe || getActivity()==null){
            return;
        }
        if(!Util.getInstance().haveNetworkConnection(getActivity()) && getActivity()!=null && getView()!=null){
            Util.getInstance().showErrorPopup(getActivity(),"No Internet", "Please check your internet connection");
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are enter and exit for this change, then enter and exit used when
        // Back pops it again.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.content_container,f1,f1.getClass().getName());
        ft.addToBackStack(null);
        ft.commit();
    }

    public void arrowRotateAnim(View view){
        // Each arrow starts from its own current angle, wrapped to 0 or 180, and turns a further
        // 180. The shared rotationAngle still wraps to 0 or 180 after each call.
        float startAngle = view.getRotation() % 360;
        ObjectAnimator objectAnimator =ObjectAnimator.ofFloat(view, "rotation", startAngle,startAngle+180);
        objectAnimator.setDuration(500);
        objectAnimator.start();
        rotationAngle+=180;
        rotationAngle=rotationAngle%360;
    }


    /**
     * Asks the second service for the current step of the given instance and dispatches on the
     * reply's template name. Every caller passes the instanceId field, directly or through the
     * poll, so instanceID and the field carry the same value. It logs an analytics event and shows
     * the loading popup first, and each callback hides that popup before doing anything else.
     */
    private void smpCallSecondService(String instanceID){

        Util.getInstance().sendEvent(getActivity(),"SMP","Call Second Service > Call Second Service");
        Util.getInstance().showLoading(getActivity());

        // A form-encoded POST. The reply is parsed into a new SmpSecondServiceResponse and errors
        // into a DefaultResponseError, and the results reach the callback object below.
        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                "/PTCLCustomer/apiCustomer/SMPCallSecondService/",
                "POST",
                "application/x-www-form-urlencoded",
                new SMPCallSecondService(instanceID),
                new SmpSecondServiceResponse(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object feed) throws JSONException {
                        // Called when data come back from server
                        Util.getInstance().hidePopup(getActivity());
                        // The response must be stored before createSmpServiceContentData, which
                        // reads its content string, and before any click handler reads its step
                        // ID.
                        smpSecondServiceResponse = (SmpSecondServiceResponse) feed;
                        // After this call smpSecondServiceContentData holds either the new step
                        // or, when the reply had empty or invalid content, the step before, so the
                        // branches below can act on an earlier step's key.
                        createSmpServiceContentData();
                        // done hides the loading popup and opens a closing screen chosen from the
                        // saved end step; no progress update is made.
                        if(smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("done")){
                            runTheEndFlow();
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("wait")||
                                smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("no_step") ) {
                            // Progress is updated on each poll, so a long wait keeps advancing the
                            // bar by the formula in showPercentage until it settles at 93.
                            showPercentage();
                            // wait and no_step ask again for the same instance after three seconds
                            // and repeat until another template arrives. No limit on rounds is set
                            // here. Each round posts on the hdlr field, whose callbacks are
                            // removed in onDestroy.
                            hdlr.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity check stops a poll that fires after the
                                    // fragment has left its activity from starting a call with no
                                    // context.
                                    if (getActivity() != null) {
                                        smpCallSecondService(instanceID);
                                    }
                                }
                            }, 3000);
                        } else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("menu")) {
                            // Menu replies make no progress update. The answers come from
                            // splitting the Signals string on hyphens, so Internet-Smart TV gives
                            // Internet and Smart TV, and showQuestionDropdown sends the chosen one
                            // as the next signal.
                            Map<String,String> signalProposed = keyProposedTextMenu.get(smpSecondServiceContentData.getTextKey());
                            String [] options = signalProposed.get("Signals").toString().split("-");
                            showQuestionDropdown(signalProposed,options);

                        } else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("form")) {
                            // Form steps: 3.4.1 and 3.10.1 show a dropdown of comma-separated
                            // server values, and 1.3 shows the contact input popup. For any other
                            // form key no popup appears and no further call is made.
                            showPercentage();
                            if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("3.4.1")){
                                // A PSTN list such as A,B gives two spinner entries; a list with
                                // no comma gives one.
                                String pstnList = smpSecondServiceContentData.getPstnList();
                                String [] options = pstnList.split(",");
                                // The popup's images come from the reply, looked up with the same
                                // text key as the prompt.
                                View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                btnNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The spinner is looked up inside the click, so the
                                        // selection at the moment of Next is sent.
                                        Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                        SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                        smpCallThirdServiceInput.setInstanceID(instanceID);
                                        smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                        // The next signal is the button's own text, and the chosen
                                        // number fills both the PSTN field and the identified STB
                                        // field.
                                        smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                        smpCallThirdServiceInput.setSelectedPSTN(spinner_options.getSelectedItem().toString());
                                        smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                        // The step's prompt is added to the diagnostics list once
                                        // the user moves on; the text key is read from the field
                                        // at click time.
                                        showDiagnosticData(keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()));
                                    }
                                });
                            }
                            else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("3.10.1")){
                                String vasList = smpSecondServiceContentData.getVASlist();
                                String [] options = vasList.split(",");
                                View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                btnNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                        SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                        smpCallThirdServiceInput.setInstanceID(instanceID);
                                        smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                        smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                        smpCallThirdServiceInput.setSelectedVAS(spinner_options.getSelectedItem().toString());
                                        smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                        showDiagnosticData(keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()));
                                    }
                                });
                            }
                            else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.3")) {

                                // The 1.3 form text gets the server's issue details in place of
                                // its placeholder, and that same filled text is later recorded in
                                // diagnostics.
                                String formst = keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}",smpSecondServiceContentData.getIssueDetailsSSC());

                                    View viewInput = Util.getInstance().showNextInputPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    validateAndCallNextInputPopup(viewInput,instanceID,formst);
                            }

                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("selector")) {
                            // Selector replies, 1.10 in the local table, offer the server's
                            // comma-separated possible services; Internet,Voice gives two entries.
                            // The chosen one goes into both the selected service and identified
                            // STB fields.
                            showPercentage();
                            String possibleServices = smpSecondServiceContentData.getPossibleServices();
                            String [] options = possibleServices.split(",");
                            View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextSelector.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                            Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                            btnNext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                    SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                    smpCallThirdServiceInput.setInstanceID(instanceID);
                                    smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                    smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                    smpCallThirdServiceInput.setSelectedService(spinner_options.getSelectedItem().toString());
                                    smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                    smpCallThirdService(smpCallThirdServiceInput);
                                    showDiagnosticData(keyProposedTextSelector.get(smpSecondServiceContentData.getTextKey()));
                                }
                            });
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("info")) {
                            // Info steps fill placeholders in the local text and mostly show a
                            // Next popup whose button text is sent back. Steps with lists or
                            // inputs get dropdown or input popups instead, 1.1 advances with no
                            // popup, and a null text key shows nothing at all.
                            showPercentage();
                            if (smpSecondServiceContentData.getTextKey()!=null) {
                                if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.4")) {
                                    // Only the last two characters of the SR number replace the
                                    // placeholder: an SR number of 1234567890 shows as 90. The
                                    // number has to be at least two characters long for the
                                    // substring to work.
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SRNumber}}", smpSecondServiceContentData.getSRNumber().substring(smpSecondServiceContentData.getSRNumber().length() - 2));
                                    // showNextPopup returns the popup's Next button, which the
                                    // code then wires to send the answer.
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    btnNext.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Only this step sends the button text in lower case,
                                            // so Next is sent as next.
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceID, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btnNext.getText().toString().toLowerCase());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SRNumber}}", smpSecondServiceContentData.getSRNumber().substring(smpSecondServiceContentData.getSRNumber().length() - 2)));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.8")) {
                                    // 1.8 shows the server's issue details followed by the closing
                                    // thanks; runTheEndFlow later sends the same key to the
                                    // resolved screen.
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}", smpSecondServiceContentData.getIssueDetailsSSC());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.7.1")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{MiddlewareUserName}}", smpSecondServiceContentData.getMiddlewareUserName());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.8.2")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{userDevice}}", smpSecondServiceContentData.getUserDevice());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.16.1")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{MiddlewarePassword}}", smpSecondServiceContentData.getMiddlewarePassword());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.9")) {
                                    // Speed test results: the good text for 4.11.9 and the bad
                                    // text for 4.11.10 take the same four server values, namely
                                    // download and upload bandwidth, the ping text and the
                                    // subscribed packages.
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{downloadBandWidth}}", smpSecondServiceContentData.getDownloadBandWidth())
                                            .replace("{{uploadBandWidth}}", smpSecondServiceContentData.getUploadBandWidth())
                                            .replace("{{pingDisplayStr}}", smpSecondServiceContentData.getPingDisplayStr())
                                            .replace("{{crmSubscribedPackages}}", smpSecondServiceContentData.getCrmSubscribedPackages());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.10")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{downloadBandWidth}}", smpSecondServiceContentData.getDownloadBandWidth())
                                            .replace("{{uploadBandWidth}}", smpSecondServiceContentData.getUploadBandWidth())
                                            .replace("{{pingDisplayStr}}", smpSecondServiceContentData.getPingDisplayStr())
                                            .replace("{{crmSubscribedPackages}}", smpSecondServiceContentData.getCrmSubscribedPackages());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyData);

                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.3")) {
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}", smpSecondServiceContentData.getIssueDetailsSSC());
                                    View viewInput = Util.getInstance().showNextInputPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    validateAndCallNextInputPopup(viewInput, instanceID, formst);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.12.1")) {
                                    // 4.12.1 tells the user to run a speed test and shows the
                                    // expected download and upload, then collects ping, download
                                    // and upload values with a single unit spinner.
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{expectedDownload}}", smpSecondServiceContentData.getExpectedDownload())
                                            .replace("{{expectedUpload}}", smpSecondServiceContentData.getExpectedUpload());
                                    View viewInput = Util.getInstance().showNextInputAndDropdownPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewInput.findViewById(R.id.btn_next);
                                    // The listener is set on btn_next found again by id; btnNext
                                    // is that same view and supplies the signal text.
                                    viewInput.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EditText eTxt_pingLatencyInMs = (EditText) viewInput.findViewById(R.id.eTxt_pingLatencyInMs);
                                            EditText eTxt_downloadValue = (EditText) viewInput.findViewById(R.id.eTxt_downloadValue);
                                            EditText eTxt_upload_value = (EditText) viewInput.findViewById(R.id.eTxt_upload_value);
                                            Spinner spinner_options = (Spinner) viewInput.findViewById(R.id.spinner_options);
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceID);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setPingLatencyInMs5(eTxt_pingLatencyInMs.getText().toString());
                                            smpCallThirdServiceInput.setDownloadValue(eTxt_downloadValue.getText().toString());
                                            smpCallThirdServiceInput.setUploadValue(eTxt_upload_value.getText().toString());
                                            // The single unit spinner sets both units, so download
                                            // and upload are always sent in the same unit, for
                                            // example Mbps for both.
                                            smpCallThirdServiceInput.setDownloadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setUploadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                                    .replace("{{expectedDownload}}", smpSecondServiceContentData.getExpectedDownload())
                                                    .replace("{{expectedUpload}}", smpSecondServiceContentData.getExpectedUpload()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.12.2")) {
                                    // 4.12.2 collects the same three values as 4.12.1 but shows
                                    // the subscribed package instead of expected speeds.
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SubscribedPackages}}", smpSecondServiceContentData.getSubscribedPackages());
                                    View viewInput = Util.getInstance().showNextInputAndDropdownPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewInput.findViewById(R.id.btn_next);
                                    viewInput.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EditText eTxt_pingLatencyInMs = (EditText) viewInput.findViewById(R.id.eTxt_pingLatencyInMs);
                                            EditText eTxt_downloadValue = (EditText) viewInput.findViewById(R.id.eTxt_downloadValue);
                                            EditText eTxt_upload_value = (EditText) viewInput.findViewById(R.id.eTxt_upload_value);
                                            Spinner spinner_options = (Spinner) viewInput.findViewById(R.id.spinner_options);
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceID);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setPingLatencyInMs5(eTxt_pingLatencyInMs.getText().toString());
                                            smpCallThirdServiceInput.setDownloadValue(eTxt_downloadValue.getText().toString());
                                            smpCallThirdServiceInput.setUploadValue(eTxt_upload_value.getText().toString());
                                            smpCallThirdServiceInput.setDownloadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setUploadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SubscribedPackages}}", smpSecondServiceContentData.getSubscribedPackages()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.4.1")) {
                                    // 5.4.1 offers the STB MAC addresses from a comma-separated
                                    // list, and the selected MAC goes into the identified STB
                                    // field.
                                    String macListStr = smpSecondServiceContentData.getMacListStr();
                                    String[] macList = macListStr.split(",");
                                    View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(macList),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                    viewDiaDropDown.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);

                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceID);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.13.2")) {
                                    // 5.13.2 splits the channel strings on #, so News#Sports gives
                                    // two entries, and only the channel names feed the popup list
                                    // given here.
                                    String channelNameList = smpSecondServiceContentData.getChannelNameList();
                                    String[] channelstemp = channelNameList.split("#");

                                    String channelNumberList = smpSecondServiceContentData.getChannelNumberList();
                                    String[] channelNumber = channelNumberList.split("#");
                                    String channelIpList = smpSecondServiceContentData.getChannelIpList();
                                    String[] channelIp = channelIpList.split("#");
                                    String channelStatusList = smpSecondServiceContentData.getChannelStatusList();
                                    String[] channelStatus = channelStatusList.split("#");

                                    // The channel placeholder is replaced with nothing, because
                                    // the channels appear in the spinner rather than in the text.
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{channelsList}}", "");
                                    View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyData, Arrays.asList(channelstemp),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                    viewDiaDropDown.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                            Spinner spinner_options_3 = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options_3);
                                            Spinner spinner_options_4 = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options_4);

                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceID);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            // The channel name, IP and status come from three
                                            // separate spinners in the same popup view.
                                            smpCallThirdServiceInput.setSelectedChannelName(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setSelectedChIp(spinner_options_3.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setSelectedChStatus(spinner_options_4.getSelectedItem().toString());
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{channelsList}}", ""));
                                            smpCallThirdService(smpCallThirdServiceInput);
                                        }
                                    });
                                }
                                else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.1")) {
                                    // 1.1 marks the health checks as finished and needs no input:
                                    // Next is sent at once and the completion text is recorded.
                                    // The third-service handler has no 1.1 case, so a 1.1 step
                                    // coming from there gets the default Next popup instead.
                                    SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceID, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), "Next");
                                            smpCallThirdService(smpCallThirdServiceInput);
                                    showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()));

                                } else {
                                    // Any other info key shows its table text as it is, and the
                                    // lookup returns null for a key the info table does not hold.
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceID, keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()));
                                }

                            }
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("question")) {
                            // A question reply that arrives after the fragment has left its
                            // activity is dropped, and the SR number and issue details below are
                            // not captured for that reply.
                            if(isActivityNull()){
                                return;
                            }
                            showPercentage();
                            Map<String,String> signalProposed = keyProposedTextQuestion.get(smpSecondServiceContentData.getTextKey());

                            // Yes-No questions use the two-button popup, and the clicked button's
                            // text is sent as the signal.
                            if(signalProposed.get("Signals").toString().equalsIgnoreCase("Yes-No")){

                                // 1.9 builds its yes/no popup inline, with the same click flow as
                                // showYesNoPopup: record the prompt, hide the popup, send the
                                // button text.
                                if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.9")){
                                    String proposedText = signalProposed.get("Proposed Text").toString();
                                    View view = Util.getInstance().showYesNoPopup(getActivity(), proposedText,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btn_yes = view.findViewById(R.id.btn_yes);
                                    Button btn_no = view.findViewById(R.id.btn_no);

                                    btn_yes.setOnClickListener(v -> {
                                        showDiagnosticData(proposedText);
                                        Util.getInstance().hidePopup(getActivity());
                                        SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceID, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_yes.getText().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                    });
                                    btn_no.setOnClickListener(v -> {
                                        showDiagnosticData(proposedText);
                                        Util.getInstance().hidePopup(getActivity());
                                        Util.getInstance().hidePopup(getActivity());
                                        SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceID, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_no.getText().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                    });
                                }
                                else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.3.1")){
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    // The modem address shown in the 5.3.1 guide comes from the
                                    // server's cpeGuideIP value.
                                    String proposedText = replaceStr.replace("{{cpeGuideIP}}", smpSecondServiceContentData.getCpeGuideIP());

                                    showYesNoPopup(proposedText);
                                }
                                else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("2.1.1")){

                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    String sscPendingSRList = smpSecondServiceContentData.getSscPendingSRList();
                                    // The pending list is joined with a newline and bullet between
                                    // entries: A,B,C becomes A, then •B, then •C on separate
                                    // lines, so the bullet appears before the second and later
                                    // entries.
                                    String[] options = sscPendingSRList.split(",");
                                    String delimiter = "\n•";
                                    String joinedString = TextUtils.join(delimiter, options);
                                    String proposedText = replaceStr.replace("{{sscPendingSRList}}", joinedString);

                                    showYesNoPopup(proposedText);
                                }
                                else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.8.1")){
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    String proposedText = replaceStr.replace("{{maximoSTBLANPort}}", smpSecondServiceContentData.getMaximoSTBLANPort());

                                    showYesNoPopup(proposedText);
                                }
                                else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.8")){
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    // Builds three blocks, hosts, IPs and MACs, each a heading
                                    // followed by one line per #-separated entry. Hosts pc#tv
                                    // gives Connected Device, pc and tv on three lines, and the
                                    // later headings start with two newlines so the blocks are
                                    // separated by blank lines.
                                    StringBuilder connectedDeviceshostsStrbuilder = new StringBuilder("Connected Device");
                                    makeConnectedDeviceDetails(connectedDeviceshostsStrbuilder, smpSecondServiceContentData.getConnectedDevicesHosts());

                                    StringBuilder connectedDeviceIPsStrBuilder = new StringBuilder("\n\nConnected Devices IPs");
                                    makeConnectedDeviceDetails(connectedDeviceIPsStrBuilder, smpSecondServiceContentData.getConnectedDevicesIPs());

                                    StringBuilder connectedDeviceMACsStrBuilder = new StringBuilder("\n\nConnected Devices MACs");
                                    makeConnectedDeviceDetails(connectedDeviceMACsStrBuilder, smpSecondServiceContentData.getConnectedDevicesMACs());

                                    String proposedText = replaceStr.replace("{{connectedDevicesTable}}", connectedDeviceshostsStrbuilder.toString() + connectedDeviceIPsStrBuilder.toString()+ connectedDeviceMACsStrBuilder.toString());

                                    showYesNoPopup(proposedText);
                                }
                                else {
                                    String proposedText = signalProposed.get("Proposed Text").toString();

                                    showYesNoPopup(proposedText);
                                }
                            }
                            else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.17.1")) {

                                // 5.17.1 options are written out here because splitting its
                                // Signals on hyphens would cut Lip-Sync Issue into Lip and Sync
                                // Issue.
                                String[] options = {"No Audio One Channel","No Audio All Channels", "Lip-Sync Issue"};
                                showQuestionDropdown(signalProposed,options);
                            }
                            else{
                                // Other questions that are not Yes-No split Signals on hyphens;
                                // Yes-No-Don't know gives three options.
                                String [] options = signalProposed.get("Signals").toString().split("-");
                                showQuestionDropdown(signalProposed,options);

                            }

                        }
                        if(smpSecondServiceContentData != null){
                            if(smpSecondServiceContentData.getSRNumber() != null){
                                srNumber = smpSecondServiceContentData.getSRNumber();
                            }
                            if(smpSecondServiceContentData.getIssueDetailsSSC() != null){
                                issueDetail = smpSecondServiceContentData.getIssueDetailsSSC();
                            }
                        }

                    }
                    // The loading popup is hidden and an error popup is shown. No further request
                    // is posted, so the flow stops here.
                    @Override
                    public void onFailedServer(Object message) {
                        Util.getInstance().hidePopup(getActivity());
                        showServerErrorPopup();


                    }
                    @Override
                    public void onFailedLocal(String message, String code) {
                        Util.getInstance().hidePopup(getActivity());
                        Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
        );
    }


    /**
     * Adds a health-check line while the session is in its health-check phase, opening that block
     * first if hidden and closing the input area. It runs only from showPercentage milestones, and
     * the first milestone that arrives while the step key is 1.1 or 1.10 ends the phase: the flag
     * goes false and this and later calls only close the block if it is open.
     */
    public void addToInitialHealthCheckAdapter(String item){
        if(smpSecondServiceContentData != null
                && smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.1")
                || smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.10")){
            isAddToInitialCheck = false;
        }

        if(isAddToInitialCheck){
            // Opening the block turns the first arrow with it, and an open input area is
            // collapsed, its arrow turned and its child views removed.
            if(linearLayoutInitialCheck.getVisibility() == LinearLayout.GONE){
                showHideLayout(linearLayoutInitialCheck);
                arrowRotateAnim(imageViewArrowDown);
                if (linInputLayoutInput.getVisibility() == LinearLayout.VISIBLE){
                    collapse(linInputLayoutInput);
                    arrowRotateAnim(imageViewArrowDown3);
                    linInputLayoutInput.removeAllViews();
                }

            }
            // Empty lines and lines already listed are skipped, so polling at the same percentage
            // every three seconds does not add the same line again.
            if(!item.equalsIgnoreCase("") && !initialCheckAdaptor.mDataSet.contains(item)){
                initialCheckAdaptor.addItem(item);
                initialCheckAdaptor.notifyDataSetChanged();
            }
            return;
        }

        if(!isAddToInitialCheck){
            // After the phase ends the block is closed once; a second call finds it GONE and
            // changes nothing.
            if (linearLayoutInitialCheck.getVisibility() == LinearLayout.VISIBLE) {
                showHideLayout(linearLayoutInitialCheck);
                arrowRotateAnim(imageViewArrowDown);
            }
            return;
        }
    }

    /**
     * Chooses the closing screen from the saved end step rather than the latest reply. 1.7, 1.4
     * and 1.5 open the completion fragment with a title and the step's text, and 1.8 opens the
     * resolved fragment. With no saved step, or a saved key outside these four, only the loading
     * popup is hidden and the user stays on this screen.
     */
    private void runTheEndFlow(){

        Util.getInstance().hidePopup(getActivity());

        if(smpSecondServiceContentDataPrevious == null) return;

        if(smpSecondServiceContentDataPrevious.getTextKey().equalsIgnoreCase("1.7")){
            String keyData = keyProposedTextInfo.get(smpSecondServiceContentDataPrevious.getTextKey());
            Bundle bundle = new Bundle();
            bundle.putString("title", "Troubleshoot Completed");
            bundle.putString("detail", keyData);
            loadSelfTroubleshootFragment(bundle);
            return;
        }

        if(smpSecondServiceContentDataPrevious.getTextKey().equalsIgnoreCase("1.4")){
            String keyData = keyProposedTextInfo.get(smpSecondServiceContentDataPrevious.getTextKey());
            // As in the info step, only the last two characters of the SR number are shown, so the
            // saved SR number needs at least two characters.
            String nData = keyData.replace("{{SRNumber}}", smpSecondServiceContentDataPrevious.getSRNumber().substring(smpSecondServiceContentDataPrevious.getSRNumber().length() - 2));
            Bundle bundle = new Bundle();
            bundle.putString("title", "Complaint Registered!");
            bundle.putString("detail", nData);
            loadSelfTroubleshootFragment(bundle);
            return;
        }

        if(smpSecondServiceContentDataPrevious.getTextKey().equalsIgnoreCase("1.5")){
            String keyData = keyProposedTextInfo.get(smpSecondServiceContentDataPrevious.getTextKey());
            Bundle bundle = new Bundle();
            bundle.putString("title", "Troubleshoot Complete");
            bundle.putString("detail", keyData);
            loadSelfTroubleshootFragment(bundle);
            return;
        }

        if(smpSecondServiceContentDataPrevious.getTextKey().equalsIgnoreCase("1.8")){
            loadFrag(new SelfTroubleshootingResolvedFragment());
            return;
        }
    }

    /**
     * Wires a Next popup: the click sends the button text with the step ID read from the current
     * response, then records keyData in diagnostics. instanceID is the value captured when the
     * popup was built.
     */
    private void nextPopupButtonListner(Button btnNext, String instanceID,String keyData){
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceID, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btnNext.getText().toString());
                smpCallThirdService(smpCallThirdServiceInput);
                showDiagnosticData(keyData);
            }
        });
    }

    /**
     * Toggles the input area, then, once the health-check phase is over, opens the diagnostics
     * list if it is hidden, collapsing the input area again, and appends the text. During the
     * health-check phase only the toggle happens and nothing is recorded.
     */
    public void showDiagnosticData(String proposedText){
        showHideLayout(linInputLayoutInput);

        if(!isAddToInitialCheck){
            if (rvDiagnostics.getVisibility() == View.GONE) {
                expand(rvDiagnostics);
                collapse(linInputLayoutInput);
            }
            // The adapter is notified after each append because addItem itself does not notify.
            diagnosticsCheckAdaptor.addItem(proposedText);
            diagnosticsCheckAdaptor.notifyDataSetChanged();
        }
    }


    /**
     * The completion fragment receives its title and detail text through these arguments.
     */
    private void loadSelfTroubleshootFragment(Bundle bundle){
        SelfTroubleshootingCompleteFragment selfTroubleshootingCompleteFragment = new SelfTroubleshootingCompleteFragment();
        selfTroubleshootingCompleteFragment.setArguments(bundle);
        loadFrag(selfTroubleshootingCompleteFragment);
    }

    /**
     * Parses the reply content in two stages: processWord cleans it, Gson maps it onto
     * SmpSecondServiceContent, and the nested data string must then be valid JSON before
     * JSONObject reads it. Empty content, or an empty or invalid nested string, returns early and
     * leaves the current data unchanged. A JSONException thrown here propagates out of onSuccess.
     */
    private void createSmpServiceContentData() throws JSONException{
        String contentStr = smpSecondServiceResponse.getContent();
        String filteredData = SelfTroubleShootingFragment.processWord(contentStr);
        Log.d("TAG", "filtered data createSmpServiceContentData, length: "+filteredData.length());
        if(filteredData == null || filteredData.equalsIgnoreCase("")){
            return;
        }
        // The content is parsed afresh each time; the stored content object always matches the
        // latest reply that had content.
        smpSecondServiceContent = new Gson().fromJson(filteredData, SmpSecondServiceContent.class);

        final String innerInfoString = smpSecondServiceContent.getSmpSecondServiceContentDataString();

        // The nested data is itself a JSON string inside the outer content, so it is checked with
        // Util.isJSONValid before parsing.
        if(innerInfoString == null || innerInfoString.equalsIgnoreCase("") || !Util.isJSONValid(innerInfoString)){
            return;
        }

        JSONObject jObject = new JSONObject(innerInfoString);

        // The first parsed step also becomes the saved previous step, so runTheEndFlow has a value
        // to read even if no end step ever arrives.
        if(smpSecondServiceContentData == null){
            smpSecondServiceContentData = new SmpSecondServiceContentData(jObject);
            // The body from the outer content is copied onto the data object; the previous-step
            // copy is built without it.
            if(smpSecondServiceContent != null && smpSecondServiceContent.getBody() != null){
                smpSecondServiceContentData.setBody(smpSecondServiceContent.getBody());
            }
            smpSecondServiceContentDataPrevious = new SmpSecondServiceContentData(jObject);
        }
        else{
            // Every later step replaces the current data, whatever its key.
            smpSecondServiceContentData = new SmpSecondServiceContentData(jObject);
            if(smpSecondServiceContent != null && smpSecondServiceContent.getBody() != null){
                smpSecondServiceContentData.setBody(smpSecondServiceContent.getBody());
            }
            // Only the end-of-flow keys replace the previous step data
            if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.4") || smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.5") || smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.7") || smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.8")) {
                // The copy is built field by field from the getters, so a field added to
                // SmpSecondServiceContentData reaches the saved previous step only if this
                // constructor call also passes it.
                smpSecondServiceContentDataPrevious = new SmpSecondServiceContentData(smpSecondServiceContentData.getTextKey(), smpSecondServiceContentData.getCurrentPercentage(), smpSecondServiceContentData.getIssueDetailsSSC(), smpSecondServiceContentData.getSRCode(), smpSecondServiceContentData.getPossibleServices(), smpSecondServiceContentData.getLongWaitTimeSeconds(),smpSecondServiceContentData.getVASlist(),smpSecondServiceContentData.getFwNumber(),smpSecondServiceContentData.getConnectedDevicesHosts(), smpSecondServiceContentData.getConnectedDevicesIPs(),smpSecondServiceContentData.getConnectedDevicesMACs(),smpSecondServiceContentData.getExpectedDownload(),smpSecondServiceContentData.getExpectedUpload(),smpSecondServiceContentData.getSubscribedPackages(),smpSecondServiceContentData.getCpeGuideIP(),smpSecondServiceContentData.getMiddlewareUserName(),smpSecondServiceContentData.getUserDevice(),smpSecondServiceContentData.getChannelNumberList(),smpSecondServiceContentData.getChannelNameList(),smpSecondServiceContentData.getChannelIpList(),smpSecondServiceContentData.getChannelStatusList(),smpSecondServiceContentData.getMiddlewarePassword(),smpSecondServiceContentData.getSRNumber(),smpSecondServiceContentData.getMacListStr(),smpSecondServiceContentData.getPstnList(),smpSecondServiceContentData.getCrmAlternateNumber(),smpSecondServiceContentData.getCrmEmailID(),smpSecondServiceContentData.getSscPendingSRList());
                return;
            }
        }
    }

    /**
     * Updates the bar and label from the step key and the server's percentage. Several paths add
     * an eighth of the remaining distance using integer division: 0 becomes 12, then 23, 32 and
     * 40, and growth stops at 93 because (100 minus 93) divided by 8 is 0. Keys 1.3 and 1.4 set 90
     * and 1.10 sets 50, so the bar can move backwards.
     */
    private void showPercentage(){
        if(smpSecondServiceContentData == null || smpSecondServiceContentData.getTextKey() == null){
            // With no parsed data or no text key the formula is applied and nothing else is done.
            currentPercentage = currentPercentage+(100-currentPercentage)/8;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
            return;
        }

        // Certain server percentages add fixed health-check lines. 42, 45 and 50 all add the same
        // line, which the duplicate check in addToInitialHealthCheckAdapter keeps to a single
        // entry.
        if(smpSecondServiceContentData.getCurrentPercentage() != null && Util.isInt(smpSecondServiceContentData.getCurrentPercentage())){
            int temp = Integer.parseInt(smpSecondServiceContentData.getCurrentPercentage());
            if(temp == 10){
                addToInitialHealthCheckAdapter("No already registered complaint found");
            }
            else if(temp == 25){
                addToInitialHealthCheckAdapter("Billing status is normal");
            }
            else if(temp == 40){
                addToInitialHealthCheckAdapter("Service status is normal");
            }
            else if(temp == 42){
                addToInitialHealthCheckAdapter("No network outage found");
            }
            else if(temp == 45){
                addToInitialHealthCheckAdapter("No network outage found");
            }
            else if(temp == 50){
                addToInitialHealthCheckAdapter("No network outage found");
                // At 50 a second line follows two seconds later on hdlr, which onDestroy clears if
                // the screen closes first.
                hdlr.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addToInitialHealthCheckAdapter("Line health is normal");
                    }
                }, 2000);
            }
        }

        // For 1.1 and 1.2 the server's value is shown as it is and becomes the base for later
        // steps; when the server sends none, the eighth-step formula is used instead.
        if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.1") || smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.2")){
            if (smpSecondServiceContentData.getCurrentPercentage() != null) {
                pgsBar.setProgress(Integer.parseInt(smpSecondServiceContentData.getCurrentPercentage()));
                txtView.setText(String.format("%s%%", smpSecondServiceContentData.getCurrentPercentage()));
                currentPercentage = Integer.parseInt(smpSecondServiceContentData.getCurrentPercentage());
            }else{
                currentPercentage = currentPercentage+(100-currentPercentage)/8;
                pgsBar.setProgress(currentPercentage);
                txtView.setText(String.format("%s%%", currentPercentage));
            }
        }
        else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.9")){
            currentPercentage = currentPercentage+(100-currentPercentage)/8;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
        }
        else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.3")){
            // 1.3 and 1.4 both set 90, so from there the formula can add only 91, 92 and 93.
            currentPercentage = 90;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
        }
        else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.4")){
            currentPercentage = 90;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
        }
        else if(smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.10")){
            // 1.10 sets 50 whatever was shown before, so a bar at 70 drops back to 50.
            currentPercentage = 50;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
        }
        else{
            currentPercentage = currentPercentage+(100-currentPercentage)/8;
            pgsBar.setProgress(currentPercentage);
            txtView.setText(String.format("%s%%", currentPercentage));
        }
    }
    /**
     * Sends the user's answer for the current step and dispatches the reply like
     * smpCallSecondService, with three differences: the handlers use the instanceId field, wait
     * and no_step poll the second service rather than repeat this call, and info key 1.1 has no
     * automatic advance.
     */
    private void smpCallThirdService(SMPCallThirdServiceInput request){

        Util.getInstance().sendEvent(getActivity(),"SMP","Call Third Service > Call Third Service");
        Util.getInstance().showLoading(getActivity());

        WebService.getInstance(getActivity()).accessPTCLServers(
                "",
                getActivity(),
                "/PTCLCustomer/apiCustomer/SMPCallThirdService/",
                "POST",
                "application/x-www-form-urlencoded",
                request,
                new SmpSecondServiceResponse(),
                new DefaultResponseError(),
                "JOB",
                new AccessPTCLServerCallBack() {
                    @Override
                    public void onSuccess(Object feed) throws JSONException {
                        // Called when data come back from server
                        Util.getInstance().hidePopup(getActivity());
                        smpSecondServiceResponse = (SmpSecondServiceResponse) feed;
                        createSmpServiceContentData();
                        if(smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("done")){
                            runTheEndFlow();
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("wait") ||
                                smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("no_step") ) {
                            showPercentage();
                            // The poll goes back to the second service, which keeps polling itself
                            // every three seconds until the template changes.
                            hdlr.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null) {
                                        smpCallSecondService(instanceId);
                                    }
                                }
                            }, 3000);
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("menu")) {
                            // Menu replies here also make no progress update before the dropdown
                            // is shown.
                            Map<String,String> signalProposed = keyProposedTextMenu.get(smpSecondServiceContentData.getTextKey());
                            String [] options = signalProposed.get("Signals").toString().split("-");
                            showQuestionDropdown(signalProposed,options);

                        } else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("form")) {
                            showPercentage();
                            if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("3.4.1")){
                                String pstnList = smpSecondServiceContentData.getPstnList();
                                String [] options = pstnList.split(",");
                                View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                btnNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                        SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                        // The field instanceId is used here instead of a
                                        // parameter; it holds the same ID the session started
                                        // with.
                                        smpCallThirdServiceInput.setInstanceID(instanceId);
                                        smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                        smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                        smpCallThirdServiceInput.setSelectedPSTN(spinner_options.getSelectedItem().toString());
                                        smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                        showDiagnosticData(keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()));
                                    }
                                });
                            }
                            else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("3.10.1")) {
                                String vasList = smpSecondServiceContentData.getVASlist();
                                String[] options = vasList.split(",");
                                View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                btnNext.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                        SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                        smpCallThirdServiceInput.setInstanceID(instanceId);
                                        smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                        smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                        smpCallThirdServiceInput.setSelectedVAS(spinner_options.getSelectedItem().toString());
                                        smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                        showDiagnosticData(keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()));
                                    }
                                });
                            }
                            else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.3")) {
                                String formst = keyProposedTextForm.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}",smpSecondServiceContentData.getIssueDetailsSSC());
                                View viewInput = Util.getInstance().showNextInputPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                validateAndCallNextInputPopup(viewInput,instanceId,formst);
                            }

                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("selector")) {
                            showPercentage();
                            String possibleServices = smpSecondServiceContentData.getPossibleServices();
                            String[] options = possibleServices.split(",");
                            View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextSelector.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                            Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                            btnNext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                    SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                    smpCallThirdServiceInput.setInstanceID(instanceId);
                                    smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                    smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                    smpCallThirdServiceInput.setSelectedService(spinner_options.getSelectedItem().toString());
                                    smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                    smpCallThirdService(smpCallThirdServiceInput);
                                    showDiagnosticData(keyProposedTextSelector.get(smpSecondServiceContentData.getTextKey()));
                                }
                            });
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("info")) {
                            showPercentage();
                            if (smpSecondServiceContentData.getTextKey() != null) {
                                // The same two-character SR number rule applies to replies from
                                // this service.
                                if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.4")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SRNumber}}", smpSecondServiceContentData.getSRNumber().substring(smpSecondServiceContentData.getSRNumber().length() - 2));
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    btnNext.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btnNext.getText().toString().toLowerCase());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SRNumber}}", smpSecondServiceContentData.getSRNumber().substring(smpSecondServiceContentData.getSRNumber().length() - 2)));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.8")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}", smpSecondServiceContentData.getIssueDetailsSSC());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.7.1")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{MiddlewareUserName}}", smpSecondServiceContentData.getMiddlewareUserName());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.8.2")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{userDevice}}", smpSecondServiceContentData.getUserDevice());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.16.1")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{MiddlewarePassword}}", smpSecondServiceContentData.getMiddlewarePassword());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.9")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{downloadBandWidth}}", smpSecondServiceContentData.getDownloadBandWidth())
                                            .replace("{{uploadBandWidth}}", smpSecondServiceContentData.getUploadBandWidth())
                                            .replace("{{pingDisplayStr}}", smpSecondServiceContentData.getPingDisplayStr())
                                            .replace("{{crmSubscribedPackages}}", smpSecondServiceContentData.getCrmSubscribedPackages());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.10")) {
                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{downloadBandWidth}}", smpSecondServiceContentData.getDownloadBandWidth())
                                            .replace("{{uploadBandWidth}}", smpSecondServiceContentData.getUploadBandWidth())
                                            .replace("{{pingDisplayStr}}", smpSecondServiceContentData.getPingDisplayStr())
                                            .replace("{{crmSubscribedPackages}}", smpSecondServiceContentData.getCrmSubscribedPackages());
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyData,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyData);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.3")) {
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{issueDetailsSSC}}", smpSecondServiceContentData.getIssueDetailsSSC());
                                    View viewInput = Util.getInstance().showNextInputPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    validateAndCallNextInputPopup(viewInput, instanceId, formst);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.12.1")) {
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                            .replace("{{expectedDownload}}", smpSecondServiceContentData.getExpectedDownload())
                                            .replace("{{expectedUpload}}", smpSecondServiceContentData.getExpectedUpload());
                                    View viewInput = Util.getInstance().showNextInputAndDropdownPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewInput.findViewById(R.id.btn_next);
                                    viewInput.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EditText eTxt_pingLatencyInMs = (EditText) viewInput.findViewById(R.id.eTxt_pingLatencyInMs);
                                            EditText eTxt_downloadValue = (EditText) viewInput.findViewById(R.id.eTxt_downloadValue);
                                            EditText eTxt_upload_value = (EditText) viewInput.findViewById(R.id.eTxt_upload_value);
                                            Spinner spinner_options = (Spinner) viewInput.findViewById(R.id.spinner_options);
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceId);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setPingLatencyInMs5(eTxt_pingLatencyInMs.getText().toString());
                                            smpCallThirdServiceInput.setDownloadValue(eTxt_downloadValue.getText().toString());
                                            smpCallThirdServiceInput.setUploadValue(eTxt_upload_value.getText().toString());
                                            smpCallThirdServiceInput.setDownloadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setUploadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey())
                                                    .replace("{{expectedDownload}}", smpSecondServiceContentData.getExpectedDownload())
                                                    .replace("{{expectedUpload}}", smpSecondServiceContentData.getExpectedUpload()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.12.2")) {
                                    String formst = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SubscribedPackages}}", smpSecondServiceContentData.getSubscribedPackages());
                                    View viewInput = Util.getInstance().showNextInputAndDropdownPopup(getActivity(), formst, smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewInput.findViewById(R.id.btn_next);
                                    viewInput.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            EditText eTxt_pingLatencyInMs = (EditText) viewInput.findViewById(R.id.eTxt_pingLatencyInMs);
                                            EditText eTxt_downloadValue = (EditText) viewInput.findViewById(R.id.eTxt_downloadValue);
                                            EditText eTxt_upload_value = (EditText) viewInput.findViewById(R.id.eTxt_upload_value);
                                            Spinner spinner_options = (Spinner) viewInput.findViewById(R.id.spinner_options);
                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceId);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setPingLatencyInMs5(eTxt_pingLatencyInMs.getText().toString());
                                            smpCallThirdServiceInput.setDownloadValue(eTxt_downloadValue.getText().toString());
                                            smpCallThirdServiceInput.setUploadValue(eTxt_upload_value.getText().toString());
                                            smpCallThirdServiceInput.setDownloadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setUploadUnit(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{SubscribedPackages}}", smpSecondServiceContentData.getSubscribedPackages()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.4.1")) {
                                    String macListStr = smpSecondServiceContentData.getMacListStr();
                                    String[] macList = macListStr.split(",");
                                    View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()), Arrays.asList(macList),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                    viewDiaDropDown.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);

                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceId);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setIdentifiedSTB(spinner_options.getSelectedItem().toString());
                                            smpCallThirdService(smpCallThirdServiceInput);
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()));
                                        }
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.13.2")) {
                                    String channelNameList = smpSecondServiceContentData.getChannelNameList();
                                    String[] channelstemp = channelNameList.split("#");

                                    String channelNumberList = smpSecondServiceContentData.getChannelNumberList();
                                    String[] channelNumber = channelNumberList.split("#");
                                    String channelIpList = smpSecondServiceContentData.getChannelIpList();
                                    String[] channelIp = channelIpList.split("#");
                                    String channelStatusList = smpSecondServiceContentData.getChannelStatusList();
                                    String[] channelStatus = channelStatusList.split("#");

                                    String keyData = keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{channelsList}}", "");
                                    View viewDiaDropDown = Util.getInstance().showNextDropdownPopup(getActivity(), keyData, Arrays.asList(channelstemp),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
                                    viewDiaDropDown.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            Spinner spinner_options = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options);
                                            Spinner spinner_options_3 = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options_3);
                                            Spinner spinner_options_4 = (Spinner) viewDiaDropDown.findViewById(R.id.spinner_options_4);

                                            SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                                            smpCallThirdServiceInput.setInstanceID(instanceId);
                                            smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                                            smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());
                                            smpCallThirdServiceInput.setSelectedChannelName(spinner_options.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setSelectedChIp(spinner_options_3.getSelectedItem().toString());
                                            smpCallThirdServiceInput.setSelectedChStatus(spinner_options_4.getSelectedItem().toString());
                                            // For the channel step the prompt is recorded before
                                            // the call is sent; in the other steps the call comes
                                            // first.
                                            showDiagnosticData(keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()).replace("{{channelsList}}", ""));
                                            smpCallThirdService(smpCallThirdServiceInput);
                                        }
                                    });
                                }
                                else {
                                    // Info keys without a case here, including 1.1, show their
                                    // table text with a Next button.
                                    Button btnNext = Util.getInstance().showNextPopup(getActivity(), keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    nextPopupButtonListner(btnNext, instanceId, keyProposedTextInfo.get(smpSecondServiceContentData.getTextKey()));
                                }

                            }
                        }
                        else if (smpSecondServiceResponse.getTemplateName().equalsIgnoreCase("question")) {
                            if(isActivityNull()){
                                return;
                            }
                            showPercentage();
                            Map<String, String> signalProposed = keyProposedTextQuestion.get(smpSecondServiceContentData.getTextKey());
                            // The question branch mirrors the second-service one, including the
                            // inline 1.9 popup and the written-out 5.17.1 options.
                            if (signalProposed.get("Signals").toString().equalsIgnoreCase("Yes-No")) {

                                if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("1.9")) {
                                    String proposedText = signalProposed.get("Proposed Text").toString();
                                    View view = Util.getInstance().showYesNoPopup(getActivity(), proposedText,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
                                    Button btn_yes = view.findViewById(R.id.btn_yes);
                                    Button btn_no = view.findViewById(R.id.btn_no);

                                    btn_yes.setOnClickListener(v -> {
                                        showDiagnosticData(proposedText);
                                        Util.getInstance().hidePopup(getActivity());

                                        SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_yes.getText().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                    });
                                    btn_no.setOnClickListener(v -> {
                                        showDiagnosticData(proposedText);
                                        Util.getInstance().hidePopup(getActivity());
                                        Util.getInstance().hidePopup(getActivity());

                                        SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_no.getText().toString());
                                        smpCallThirdService(smpCallThirdServiceInput);
                                    });
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.3.1")) {
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    String proposedText = replaceStr.replace("{{cpeGuideIP}}", smpSecondServiceContentData.getCpeGuideIP());

                                    showYesNoPopup(proposedText);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("2.1.1")) {

                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    String sscPendingSRList = smpSecondServiceContentData.getSscPendingSRList();
                                    String[] options = sscPendingSRList.split(",");
                                    String delimiter = "\n•";
                                    String joinedString = TextUtils.join(delimiter, options);
                                    String proposedText = replaceStr.replace("{{sscPendingSRList}}", joinedString);

                                    showYesNoPopup(proposedText);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.8.1")) {
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    String proposedText = replaceStr.replace("{{maximoSTBLANPort}}", smpSecondServiceContentData.getMaximoSTBLANPort());

                                    showYesNoPopup(proposedText);
                                } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("4.11.8")) {
                                    String replaceStr = signalProposed.get("Proposed Text").toString();
                                    StringBuilder connectedDeviceshostsStrbuilder = new StringBuilder("Connected Device");
                                    makeConnectedDeviceDetails(connectedDeviceshostsStrbuilder, smpSecondServiceContentData.getConnectedDevicesHosts());

                                    StringBuilder connectedDeviceIPsStrBuilder = new StringBuilder("\n\nConnected Devices IPs");
                                    makeConnectedDeviceDetails(connectedDeviceIPsStrBuilder, smpSecondServiceContentData.getConnectedDevicesIPs());

                                    StringBuilder connectedDeviceMACsStrBuilder = new StringBuilder("\n\nConnected Devices MACs");
                                    makeConnectedDeviceDetails(connectedDeviceMACsStrBuilder, smpSecondServiceContentData.getConnectedDevicesMACs());

                                    String proposedText = replaceStr.replace("{{connectedDevicesTable}}", connectedDeviceshostsStrbuilder.toString() + connectedDeviceIPsStrBuilder.toString()+ connectedDeviceMACsStrBuilder.toString());

                                    showYesNoPopup(proposedText);
                                } else {
                                    String proposedText = signalProposed.get("Proposed Text").toString();

                                    showYesNoPopup(proposedText);
                                }

                            } else if (smpSecondServiceContentData.getTextKey().equalsIgnoreCase("5.17.1")) {

                                String[] options = {"No Audio One Channel", "No Audio All Channels", "Lip-Sync Issue"};
                                showQuestionDropdown(signalProposed, options);
                            } else {
                                String[] options = signalProposed.get("Signals").toString().split("-");
                                showQuestionDropdown(signalProposed, options);

                            }
                        }
                        if (smpSecondServiceContentData != null) {
                            if (smpSecondServiceContentData.getSRNumber() != null) {
                                srNumber = smpSecondServiceContentData.getSRNumber();
                            }
                            if (smpSecondServiceContentData.getIssueDetailsSSC() != null) {
                                issueDetail = smpSecondServiceContentData.getIssueDetailsSSC();
                            }
                        }
                    }
                    // As in smpCallSecondService, the loading popup is hidden, an error popup is
                    // shown and no further request follows.
                    @Override
                    public void onFailedServer(Object message) {
                        Util.getInstance().hidePopup(getActivity());
                        showServerErrorPopup();



                    }
                    @Override
                    public void onFailedLocal(String message, String code) {
                        Util.getInstance().hidePopup(getActivity());
                        Util.getInstance().showErrorPopup(getActivity(), code, message).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Util.getInstance().hidePopup(getActivity());
                            }
                        });
                    }
                }
        );
    }

    /**
     * Shows the prompt with a spinner of options built from the given array. On Next it hides the
     * popup, records the prompt in diagnostics and sends the selected text as the signal, together
     * with the instanceId field and the current step ID. The spinner is looked up once, before the
     * click, from the popup view.
     */
    private void showQuestionDropdown(Map<String, String> signalProposed, String[] options) {
        View viewDiaDropDown = Util.getInstance().showQuestionDropdownPopup(getActivity(), signalProposed.get("Proposed Text").toString(), Arrays.asList(options),smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
        Button btnNext = (Button) viewDiaDropDown.findViewById(R.id.btn_next);
        Spinner spinner_options = viewDiaDropDown.findViewById(R.id.spinner_options);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.getInstance().hidePopup(getActivity());
                showDiagnosticData(signalProposed.get("Proposed Text").toString());
                // Consistently is one of the 4.11.2 answers; picking it shows a long toast that
                // the next checks may take up to fifteen minutes, just before the call is sent.
                if (spinner_options.getSelectedItem().toString().equalsIgnoreCase("Consistently")) {
                    Toast.makeText(getActivity(), "PTCL Genie is further investigating the possible issues, it may take upto 15 minutes.", Toast.LENGTH_LONG).show();
                }
                SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), spinner_options.getSelectedItem().toString());
                smpCallThirdService(smpCallThirdServiceInput);
            }
        });
    }

    /**
     * Prefills email and mobile from the server's CRM values when they are present and non-empty,
     * then on Next validates the mobile number, with bounds 11 and 11, and the email through
     * Validator. Only when the validation passes are the mobile number, comments and email sent;
     * the comments are not validated, and a failed check leaves the popup open with no call made.
     */
    private void validateAndCallNextInputPopup(View viewInput,String instanceID,String proposedText){
        Button btnNext = (Button) viewInput.findViewById(R.id.btn_next);
        EditText eTxt_email = (EditText) viewInput.findViewById(R.id.eTxt_email);
        EditText eTxt_Mobile = (EditText) viewInput.findViewById(R.id.eTxt_mobile);
        EditText eTxt_comments = (EditText) viewInput.findViewById(R.id.eTxt_comments);

        if (smpSecondServiceContentData != null) {
            if (smpSecondServiceContentData.getCrmEmailID() != null && !smpSecondServiceContentData.getCrmEmailID().equalsIgnoreCase("")) {
                eTxt_email.setText(smpSecondServiceContentData.getCrmEmailID());
            }
            if (smpSecondServiceContentData.getCrmAlternateNumber() != null && !smpSecondServiceContentData.getCrmAlternateNumber().equalsIgnoreCase("")) {
                eTxt_Mobile.setText(smpSecondServiceContentData.getCrmAlternateNumber());
            }
        }

        viewInput.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<Validator.ValidateModel> listOfValidations = new ArrayList<>();
                // The arguments give the field, its check type, its display name, the two length
                // bounds and the message shown when the check fails.
                listOfValidations.add(new Validator.ValidateModel(eTxt_Mobile, "mobile", "Mobile Number", 11, 11,
                        "Mobile number can not be less than 11 numbers"));
                listOfValidations.add(new Validator.ValidateModel(eTxt_email, "email", "E-mail"));
                if (Validator.getInstance().isValidateMultipleInput(getActivity(), listOfValidations)) {
                    SMPCallThirdServiceInput smpCallThirdServiceInput = new SMPCallThirdServiceInput();
                    smpCallThirdServiceInput.setInstanceID(instanceID);
                    smpCallThirdServiceInput.setNextStepID(smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID());
                    smpCallThirdServiceInput.setNextsignal(btnNext.getText().toString());

                    smpCallThirdServiceInput.setAlternateMobileNumber(eTxt_Mobile.getText().toString());

                    // The free-text comments travel in the user input field of the request.
                    smpCallThirdServiceInput.setUserInput(eTxt_comments.getText().toString());
                    smpCallThirdServiceInput.setEmailAddress(eTxt_email.getText().toString());


                    smpCallThirdService(smpCallThirdServiceInput);
                    showDiagnosticData(proposedText);
                }
            }
        });
    }

    /**
     * Appends each #-separated entry on its own line, so a#b adds a newline, a, a newline and b.
     * An empty string still splits into one empty entry and adds a bare newline, and a null string
     * throws when split is called on it.
     */
    private void makeConnectedDeviceDetails(StringBuilder connectedDeviceNamesStrbuilder, String str) {
        String[] connectedDeviceNamesArr = str.split("#");
        for (String connectedDeviceName : connectedDeviceNamesArr) {
            connectedDeviceNamesStrbuilder.append("\n");
            connectedDeviceNamesStrbuilder.append(connectedDeviceName);
        }
    }

    /**
     * Shows the two-button popup with the current step's images. Either button records the prompt,
     * hides the popup and sends its own text with the instanceId field and the current step ID.
     */
    private void showYesNoPopup(String proposedText) {
        View view = Util.getInstance().showYesNoPopup(getActivity(), proposedText,smpSecondServiceResponse.getApiImages(smpSecondServiceContentData.getTextKey()));
        Button btn_yes = view.findViewById(R.id.btn_yes);
        Button btn_no = view.findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(v -> {
            showDiagnosticData(proposedText);
            Util.getInstance().hidePopup(getActivity());

            SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_yes.getText().toString());
            smpCallThirdService(smpCallThirdServiceInput);
        });
        btn_no.setOnClickListener(v -> {
            showDiagnosticData(proposedText);
            Util.getInstance().hidePopup(getActivity());

            SMPCallThirdServiceInput  smpCallThirdServiceInput = new SMPCallThirdServiceInput(instanceId, smpSecondServiceResponse.getSmpSecondServiceInfo().getStepID(), btn_no.getText().toString());
            smpCallThirdService(smpCallThirdServiceInput);
        });
    }

    /**
     * Does nothing when the activity is gone, since the popup needs it; otherwise the popup's
     * button only hides the popup.
     */
    private void showServerErrorPopup(){
        if(isActivityNull()){
            return;
        }
        Util.getInstance().showErrorPopup(getActivity(), "Error", "Something went wrong. Please try again.").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.getInstance().hidePopup(getActivity());
            }
        });
    }

    /**
     * Returns true, and writes a debug log line, when the fragment is not attached to an activity.
     */
    private boolean isActivityNull(){
        if(getActivity() == null){
            Log.d(SelfTroubleShootingFragment.class.getCanonicalName(), "activity is null");
            return true;
        }
        return false;
    }

    /**
     * One adapter class serves both lists: the no-argument constructor for health checks and the
     * boolean one with true for diagnostics, which only changes the row layout. Rows are plain
     * strings, and addItem does not notify, so callers call notifyDataSetChanged after appending.
     * The fragment reads mDataSet directly to check for duplicates.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder>{

        private static final String TAG = "CustomAdapter";
        private List<String> mDataSet;
        private boolean isDiagnostics = false;

        public CustomAdapter(){
            mDataSet = new ArrayList<>();
        }

        public CustomAdapter(List<String> dataSet) {
            mDataSet = dataSet;
        }

        public CustomAdapter(boolean isDiagnostics){
            this.mDataSet = new ArrayList<>();
            this.isDiagnostics = isDiagnostics;
        }

        /**
         * Both row layouts must contain a TextView with id tv_initial_checks, since the holder
         * looks that id up for either kind of row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvInitialChecks;

            public ViewHolder(View view) {
                super(view);
                tvInitialChecks = (TextView) view.findViewById(R.id.tv_initial_checks);
            }
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // isDiagnostics is fixed at construction, so each adapter instance inflates the same
            // layout for all of its rows.
            View view = isDiagnostics ?
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.list_item_initial_diagnostic, viewGroup, false) :
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.list_item_initial_initial_check, viewGroup, false);

            return new CustomAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CustomAdapter.ViewHolder viewHolder, final int position) {

            // position indexes mDataSet directly; the list is only appended to, so earlier rows
            // keep their positions.
            viewHolder.tvInitialChecks.setText(mDataSet.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataSet.size();
        }

        public void addItem(String data){
            if(mDataSet == null){
                mDataSet = new ArrayList<>();
            }
            mDataSet.add(data);
        }
    }

    /**
     * Fills the local text tables keyed by step text key. Placeholders in double braces are
     * replaced in the reply handlers with server values through String.replace. Question and menu
     * entries are anonymous HashMap subclasses with instance initializers created inside an
     * instance method, so each one also keeps a reference to this fragment.
     */
    private void initializeKeyProposedText(){

        keyProposedTextInfo.put("1.1","Health Checks are completed successfully.");
        // {{SRNumber}} becomes the last two characters of the SR number, both in the info popup
        // and on the completion screen.
        keyProposedTextInfo.put("1.4","A Service Request was created with number {{SRNumber}}. \nThank you for using PTCL Genie.");
        keyProposedTextInfo.put("1.5","Service Request creation failed. Please contact PTCL 1218 for support.\nThank you for using PTCL Genie.");
        keyProposedTextInfo.put("1.7","Our system is facing some issues. Please contact PTCL 1218 for support.\nThank you for using PTCL Genie.");
        // 1.8 opens with the server's issue text, and the same key later sends runTheEndFlow to
        // the resolved screen.
        keyProposedTextInfo.put("1.8","{{issueDetailsSSC}} Thank you for using PTCL Genie.");
        keyProposedTextInfo.put("2.5.2","Please connect the power and copper cables to the modem and wait for it to sync.");
        keyProposedTextInfo.put("2.5.3","We have identified an issue in the line and we need to perform a Port Reset..");
        keyProposedTextInfo.put("2.7.1","We have identified an optical power issue and we need to reboot your modem.");
        keyProposedTextInfo.put("2.7.2","Please check when the modem is powered on and click \"Next\".");
        keyProposedTextInfo.put("3.6.3","Please check that the cables are properly connected.");
        keyProposedTextInfo.put("3.6.5","Please use Splitter and please make sure the wires are connected to the relevant ports of the Splitter (phone wire into Line port and modem wire into modem port of splitter).");
        keyProposedTextInfo.put("3.6.6","Please make sure the wires are not swapped and connected to the relevant ports of the Splitter (phone wire into Line port and modem wire into modem port of splitter).");
        keyProposedTextInfo.put("3.7.1","Please check physical phone connectivity to the modem. Phone line must be connected in \"TEL1\" port of the modem.");
        keyProposedTextInfo.put("3.8.1","We need to reboot your modem to troubleshoot the issue.");
        keyProposedTextInfo.put("3.8.3","We were unable to automatically reboot your modem.\nPlease reboot your modem manually by turning it off and then on and please click \"Next\" after the reboot is done.");
        keyProposedTextInfo.put("3.11.1","Please activate the Value Added Service using the guide below.");
        keyProposedTextInfo.put("3.11.3","Please wait while we detect the updated status of the service.");
        keyProposedTextInfo.put("3.12.1","Please deactivate the Value Added Service using the guide below.");
        keyProposedTextInfo.put("4.2.1","The configuration will be applied and the modem will be rebooted.");
        keyProposedTextInfo.put("4.2.4","Please change the password according to the guide below.\nPlease note that the modem will be rebooted.");
        keyProposedTextInfo.put("4.2.5","Please check when the modem is powered on and click \"Next\".");
        keyProposedTextInfo.put("4.2.6","We were unable to automatically reboot your modem.\nPlease reboot your modem manually by turning it off and then on.");
        keyProposedTextInfo.put("4.5.2","We are going to perform a Port Reset.");
        keyProposedTextInfo.put("4.6.1","We have identified frequent disconnections and you need to reboot your modem manually by turning it off and then on.\n\nPlease click \"Next\" to register a Service Request and our team will call you back to verify if the issue still persists.");
        keyProposedTextInfo.put("4.8.2","Please reboot your Wi-Fi router.");
        keyProposedTextInfo.put("4.9.1","Please disable Windows OS proxy using the guide below.");
        keyProposedTextInfo.put("4.9.2","Please disable MAC OS proxy using the guide below.");
        keyProposedTextInfo.put("4.10.2","Please disable Windows XP firewall using the guide below.");
        keyProposedTextInfo.put("4.10.3","Please disable Windows Vista firewall using the guide below.");
        keyProposedTextInfo.put("4.10.4","Please disable Windows 7 firewall using the guide below.");
        keyProposedTextInfo.put("4.10.5","Please disable Windows 8 or 8.1 firewall using the guide below.");
        keyProposedTextInfo.put("4.10.6","Please disable Windows 10 firewall using the guide below.");
        keyProposedTextInfo.put("4.10.7","Please disable MAC OS firewall using the guide below.");
        keyProposedTextInfo.put("4.11.5","Please use Internet by connecting through a LAN cable for a better experience. \nIn case of Wi-Fi, please connect to the nearest Access Point/Wi-Fi modem.\nTo order a Wi-Fi extender online please visit www.ptcl.com.pk/WIFI or call 1218.");
        keyProposedTextInfo.put("4.11.7","In order to isolate the problem, speed test results are mandatory, however please check your connectivity/change web browser and check the status again.");
        // Filled with expectedDownload and expectedUpload from the server before the input popup
        // is shown.
        keyProposedTextInfo.put("4.12.1","Step 1: Close all internet applications & downloading/torrents\nStep 2: Disable proxy and firewall\nStep 3: Stop networking or file sharing\nStep 4: Connect with a single device\nStep 5: Please check download/upload speed using PTCL websites https://ptclspeed.com.pk or https://speedtest.net.\nStep 6: Please enter the test results below with appropriate data transfer rates (i.e. Mbps or Kbps).\nThe expected results are:\nExpected download speed: {{expectedDownload}} Mbps\nExpected upload speed: {{expectedUpload}} Mbps");
        keyProposedTextInfo.put("4.12.2","Please check download/upload speed using PTCL websites https://ptclspeed.com.pk or https://speedtest.net.\nPlease enter the test results below with appropriate data transfer rates (i.e. Mbps or Kbps).\nYour subscribed package is: {{SubscribedPackages}}");
        keyProposedTextInfo.put("4.12.4","Average speed is according to your package.\nProbably sharing is active, it is requested to disconnect multiple devices for smooth browsing/downloading.\nPlease call 1218 if you want to upgrade the package.");
        keyProposedTextInfo.put("5.2.1","Please reboot your Set-Top Box manually by turning it off and then on.");
        keyProposedTextInfo.put("5.2.2","We need to reboot your Set-Top Box to troubleshoot the issue.");
        keyProposedTextInfo.put("5.4.1","Please identify the MAC address from the back of your Set-Top Box or from the menu options using the remote control (Path: Press “SET” from Remote -> Enter Password 8288 -> Device Info -> Ethernet MAC address).\nPlease select the Set-Top Box, by MAC address, that you are troubleshooting, from the list below.");
        keyProposedTextInfo.put("5.7.1","Please set the Middleware UserName using the guide below: \n- Press \"SET\" button (next to \"LOC\" button) on the remote\n- Enter password 8288\n- Go to Device Service Settings\n- Change Middleware UserName in settings. UserName: {{MiddlewareUserName}}");
        keyProposedTextInfo.put("5.8.2","Please connect your Set-Top Box to the correct LAN Port:\n- Press “SET” button (next to “LOC” button) on the remote\n- Enter Password \"8288\"\n- Go to Wired Network\n- If “Network cable is not detected” is shown on screen then it is established that Set-Top Box is not connected via LAN cable otherwise it is connected as shown below\n- If Wi-Fi symbol is displayed above Wired network checkbox then Set-Top Box is connected with {{userDevice}} via Wi-Fi\n- Connect Set-Top Box via LAN cable with {{userDevice}} LAN port\n- Reboot your Set-Top Box manually by turning it off and then on");
        keyProposedTextInfo.put("5.8.4","Please change the Set-Top Box Addressing type to \"PPPoE\" using the guide below:\n- Press “SET” button (next to “LOC” button) on the remote\n- Enter Password \"8288\"\n- Go to Wired network\n- Press \"OK\" on PPPoE\n- Reboot your Set-Top Box manually by turning it off and then on");
        keyProposedTextInfo.put("5.10.1","Please set ADSL password manually by using the guide below.");
        // {{channelsList}} is replaced with nothing, because the channels appear in the popup's
        // spinner.
        keyProposedTextInfo.put("5.13.2","Please select the problematic channel from the list below:\n{{channelsList}}");
        keyProposedTextInfo.put("5.16.1","Please set the Middleware Password using the guide below: \n- Press \"SET\" button (next to \"LOC\" button) on the remote\n- Enter password 8288\n- Go to Device Service Settings\n- Change Middleware Password in settings. Password: {{MiddlewarePassword}}");
        keyProposedTextInfo.put("5.16.2","Middleware password was changed. \nPlease reboot your Set-Top Box manually by turning it off and then on.");
        // 4.11.10 and 4.11.9 share four placeholders filled from the speed-test fields of the
        // reply.
        keyProposedTextInfo.put("4.11.10","We have performed a speed test on your modem and the result is shown below:\n\nSpeed Test result is Bad.\n\nDownload Speed Result: {{downloadBandWidth}} Mbps\n\nUpload Speed Result: {{uploadBandWidth}} Mbps\n\nPing: {{pingDisplayStr}}\n\nSubscribed Packages: {{crmSubscribedPackages}}");
        keyProposedTextInfo.put("4.11.9","We have performed a speed test on your modem and the result is shown below:\n\nSpeed Test result is Good.\n\nDownload Speed Result: {{downloadBandWidth}} Mbps\n\nUpload Speed Result: {{uploadBandWidth}} Mbps\n\nPing: {{pingDisplayStr}}\n\nSubscribed Packages: {{crmSubscribedPackages}}");
        
        keyProposedTextForm.put("3.10.1","Please select the Value Added Service from the below list:");
        keyProposedTextForm.put("3.4.1","Please select the PSTN number from the below list:");
        // The 1.3 form text; its popup collects the mobile number and email that
        // validateAndCallNextInputPopup checks.
        keyProposedTextForm.put("1.3","We have identified your issue as described below and we are creating a service request.\nIdentified issue details: {{issueDetailsSSC}}\n\n- Please enter an alternate contact mobile number:\n- Please enter an email address:");

        keyProposedTextQuestion.put("1.6", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Is your issue resolved now?");
            }
        });
        keyProposedTextQuestion.put("1.9", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Do you want to troubleshoot another service?");
            }
        });
        keyProposedTextQuestion.put("2.1.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                // {{sscPendingSRList}} receives the pending list joined with newline and bullet
                // separators.
                put("Proposed Text", "A Service Request is already open.\nAre you troubleshooting the same issue?\nOpen Service Requests: \n" + "{{sscPendingSRList}}" + "\n");
            }
        });
        keyProposedTextQuestion.put("2.3.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "We were unable to automatically reboot your modem.\nPlease reboot your modem manually by turning it off and then on.\nPlease confirm if Internet is working after reboot?");
            }
        });
        keyProposedTextQuestion.put("2.5.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please confirm if the modem is powered on and properly connected to the phone line?");
            }
        });
        keyProposedTextQuestion.put("2.6.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check if the modem is connected to power and that the socket is working.\nIs the modem powering up?");
            }
        });
        keyProposedTextQuestion.put("2.6.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please wait for the modem to be up and for the lights to be stable.\nDoes the modem keep on rebooting or heating up?");
            }
        });
        keyProposedTextQuestion.put("2.7.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Your issue should be resolved now. Can you confirm if it is resolved?");
            }
        });
        keyProposedTextQuestion.put("2.7.4", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check if you see any bend or twist in the Fiber cable?");
            }
        });
        keyProposedTextQuestion.put("3.2.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No-Don't know");
                put("Proposed Text", "Are all voice lines affected?");
            }
        });
        keyProposedTextQuestion.put("3.3.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check:\nPlease check:\n- Your telephone set (should be working properly)\n- Telephone wire (RJ-11 cable) should be properly connected with telephone handset and rosette\n- If splitter is attached then phone wire (RJ-11 cable) must be connected properly between telephone handset and into the Line port of splitter and rosette (no loose connectors) as well\n\nAre you getting Dial Tone now?");
            }
        });
        keyProposedTextQuestion.put("3.5.1", new HashMap<String, String>() {
            {
                // Splitting at the hyphens gives four dropdown options; a slash inside an option
                // stays part of it.
                put("Signals", "No Dial Tone-Busy Tone-Noisy Line/Cross Talk-VAS Issue");
                put("Proposed Text", "Which voice issue are you facing?");
            }
        });
        keyProposedTextQuestion.put("3.6.1", new HashMap<String, String>() {
            {
                put("Signals", "Internal Wiring-Direct Connectivity");
                put("Proposed Text", "Are you using internal wiring or direct connectivity?");
            }
        });
        keyProposedTextQuestion.put("3.6.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Do you allow a visit from PTCL representative to have the drop wire replaced? Please note that a drop wire replacement will have charges.");
            }
        });
        keyProposedTextQuestion.put("3.6.4", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Are you using Splitter?");
            }
        });
        keyProposedTextQuestion.put("3.8.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Is the issue resolved after the modem reboot?");
            }
        });
        keyProposedTextQuestion.put("3.9.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Are you able to connect the phone wire directly to the modem (if available separately)?");
            }
        });
        keyProposedTextQuestion.put("3.9.2", new HashMap<String, String>() {
            {
                put("Signals", "Noisy Line-Cross Talk");
                put("Proposed Text", "Is the issue related to Noisy Line or Cross Talk?");
            }
        });
        keyProposedTextQuestion.put("3.10.2", new HashMap<String, String>() {
            {
                put("Signals", "Enable-Disable");
                put("Proposed Text", "Do you want to Enable or Disable the Value Added Service?");
            }
        });
        keyProposedTextQuestion.put("3.11.2", new HashMap<String, String>() {
            {
                put("Signals", "Same-Different");
                put("Proposed Text", "A forwarding number is already present: {{fwNumber}}\n\nDo you want to use the same number or a different one?");
            }
        });
        keyProposedTextQuestion.put("4.2.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "We were unable to update the configuration automatically.\nAre you able to connect to the modem and to try to configure it yourself?\nIf yes, we will guide you in the next step.");
            }
        });
        keyProposedTextQuestion.put("4.4.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No-Don't Know");
                put("Proposed Text", "Are you getting dial tone?");
            }
        });
        keyProposedTextQuestion.put("4.5.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please try to configure the modem using the guide below.\nWere you able to configure the modem successfully?");
            }
        });
        keyProposedTextQuestion.put("4.5.4", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please try to configure the modem using the guide below.\nWere you able to configure the modem successfully?");
            }
        });
        keyProposedTextQuestion.put("4.7.1", new HashMap<String, String>() {
            {
                put("Signals", "Issues-No Issues");
                put("Proposed Text", "Have you faced any power outages or fluctuations recently?");
            }
        });
        keyProposedTextQuestion.put("4.8.1", new HashMap<String, String>() {
            {
                put("Signals", "PTCL Device-WIFI Extender");
                put("Proposed Text", "Are you connected through a PTCL device or through your own Wi-Fi router?");
            }
        });
        keyProposedTextQuestion.put("4.11.2", new HashMap<String, String>() {
            {
                // Choosing Consistently here triggers the long-wait toast in showQuestionDropdown.
                put("Signals", "Specific Timings-Consistently");
                put("Proposed Text", "Are you facing the slow internet issue during specific timings or consistently?");
            }
        });
        keyProposedTextQuestion.put("4.11.3", new HashMap<String, String>() {
            {
                put("Signals", "LAN-Wifi");
                put("Proposed Text", "Are you connected through a LAN cable or through Wi-Fi?");
            }
        });
        keyProposedTextQuestion.put("4.11.4", new HashMap<String, String>() {
            {
                // Three options; the slash in the last one stays because only hyphens split the
                // list.
                put("Signals", "On full signals-Near Access Point but low signals-On low signals/Long Distance");
                put("Proposed Text", "Please check the Wi-Fi signals on your device.\nNote: Recommended Wi-Fi signals should be at least 3 bars out of 4.");
            }
        });
        keyProposedTextQuestion.put("4.11.6", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Are you able to perform a speed test? If yes, we will guide you in the next step.");
            }
        });
        keyProposedTextQuestion.put("4.11.8", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                // {{connectedDevicesTable}} gets the host, IP and MAC blocks built by
                // makeConnectedDeviceDetails.
                put("Proposed Text", "We have identified a high number of connected devices. Can you please disconnect the excess devices before we continue troubleshooting?\n\nConnected devices:\n{{connectedDevicesTable}}");
            }
        });
        keyProposedTextQuestion.put("4.12.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "We were not able to compare your speed test result.\nIs your speed test result according to your subscribed package?");
            }
        });
        keyProposedTextQuestion.put("5.1.1", new HashMap<String, String>() {
            {
                put("Signals", "All STBs not functioning-Other issue-Don't know");
                put("Proposed Text", "Are all Set-Top Boxes not functioning at all or is there another issue (with one or all STBs) ?");
            }
        });
        keyProposedTextQuestion.put("5.3.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                // {{cpeGuideIP}} is replaced with the server's modem address before the yes/no
                // popup opens.
                put("Proposed Text", "Please check Bridge Mode and VPI/VCI bridge mode: \n- Please connect your modem with Ethernet cable\n- Open the internet browser and type your modem IP {{cpeGuideIP}}\n- Given username and password will be written on the back side of the modem\n- Follow the images below:\n\nWere you able to configure the modem successfully?");
            }
        });
        keyProposedTextQuestion.put("5.5.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "We have identified your Set-Top Box as offline. Please check that the Set-Top Box is properly connected to power.\nDid the Set-Top Box turn on?");
            }
        });
        keyProposedTextQuestion.put("5.5.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Do you see a \"X\" sign on the screen?");
            }
        });
        keyProposedTextQuestion.put("5.5.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check that the LAN cable is properly connected using the guide below.\nIs IPTV working now?");
            }
        });
        keyProposedTextQuestion.put("5.6.1", new HashMap<String, String>() {
            {
                put("Signals", "Wrong UserName-other");
                put("Proposed Text", "What message is displaying on the screen?");
            }
        });
        keyProposedTextQuestion.put("5.8.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                // {{maximoSTBLANPort}} is replaced with the port number sent by the server.
                put("Proposed Text", "Please check to which LAN port is your Set-Top Box connected to.\nIf the Set-Top Box is connected via Wi-Fi, please connect it via LAN port.\nIs your Set-Top Box connected to port {{maximoSTBLANPort}}?");
            }
        });
        keyProposedTextQuestion.put("5.8.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check the Set-Top Box Addressing type using the guide below:\n- Press “SET” button (next to “LOC” button) on the remote\n- Enter Password \"8288\"\n- Go to Wired network\n\nIs the Addressing Type set as \"PPPoE\"?");
            }
        });
        keyProposedTextQuestion.put("5.9.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Is the Set-Top Box turned on?");
            }
        });
        keyProposedTextQuestion.put("5.9.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check that the Set-Top Box is properly connected to power and that the remote is working.\nIs the Set-Top Box turning on?");
            }
        });
        keyProposedTextQuestion.put("5.11.1", new HashMap<String, String>() {
            {
                put("Signals", "Blank Screen-Missing Channel-STB Hang-Message on Screen-Audio issues-IPTV flickering-freezing");
                put("Proposed Text", "Which IPTV issue are you facing?");
            }
        });
        keyProposedTextQuestion.put("5.12.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check that your HDMI/Composite/AV cables are properly connected to your TV:\n- Please check that the HDMI or AV cable is connected between Set-Top Box and TV\n- AV or HDMI cable must be connected with TV and Set-Top Box in the appropriate ports\nIs IPTV working now?");
            }
        });
        keyProposedTextQuestion.put("5.12.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check that the Source on your TV is correctly set:\n- Source must be selected as AV or HDMI on TV or LCD\nIs IPTV working now?");
            }
        });
        keyProposedTextQuestion.put("5.13.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please switch between channels and go back to the channel having the issue. \nIs the channel working now?");
            }
        });
        keyProposedTextQuestion.put("5.13.3", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Do you see a message of channel technical issue?");
            }
        });
        keyProposedTextQuestion.put("5.14.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "'- Please make sure you are facing the Set-Top Box.\n- Please make sure the LED light on the remote is blinking.\n- Please check and replace the Smart TV remote battery.\nIs the remote working now?");
            }
        });
        keyProposedTextQuestion.put("5.14.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Do you want to order a remote from PTCL? \nIf you are ordering the remote, then the charges will be reflected in your bill.\nOtherwise you will have to visit the nearest PTCL to purchase a new remote.");
            }
        });
        keyProposedTextQuestion.put("5.15.1", new HashMap<String, String>() {
            {
                put("Signals", "Wrong UserName-Wrong Password-STB Binding");
                put("Proposed Text", "Which message are you getting on the screen?");
            }
        });
        keyProposedTextQuestion.put("5.17.1", new HashMap<String, String>() {
            {
                // This string is not split at run time; the 5.17.1 branch supplies its three
                // options directly.
                put("Signals", "No Audio One Channel-No Audio All Channels-Lip-Sync Issue");
                put("Proposed Text", "Which audio issue are you facing?");
            }
        });
        keyProposedTextQuestion.put("5.18.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check if audio is working on other channels?");
            }
        });
        keyProposedTextQuestion.put("5.18.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please do the following on your Set-Top Box:\n- Press \"L/R\" button on the remote and select the option of stereo on screen\n- Increase the volume of the channel\n- Make sure the channel is unmuted\n\nPlease do the following on your TV:\n- Increase the volume\n- Make sure volume is unmuted\n\nIs audio working now?");
            }
        });
        keyProposedTextQuestion.put("5.19.1", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Is your Set-Top Box connected via a HDMI cable?");
            }
        });
        keyProposedTextQuestion.put("5.19.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please check that your audio cables are properly connected.\nIs audio working now?");
            }
        });
        keyProposedTextQuestion.put("5.20.1", new HashMap<String, String>() {
            {
                put("Signals", "One-All");
                put("Proposed Text", "Is the audio issue happening on one channel or all channels?");
            }
        });
        keyProposedTextQuestion.put("5.20.2", new HashMap<String, String>() {
            {
                put("Signals", "Yes-No");
                put("Proposed Text", "Please press the mute button for 7-9 seconds.\nIs the issue resolved now?");
            }
        });
        keyProposedTextQuestion.put("5.21.1", new HashMap<String, String>() {
            {
                put("Signals", "One/Some-All");
                put("Proposed Text", "Is the issue happening on one channel, some channels or all channels?");
            }
        });

        // Selector prompt only; the options themselves come from the server's possible services
        // list.
        keyProposedTextSelector.put("1.10", "Which service do you want to troubleshoot?");

        keyProposedTextWait.put("1.2", "We are performing some Health Checks on your system. Please wait…");

        // Menu answers come only from these Signals strings, split on hyphens; Internet-Smart TV
        // gives two entries.
        keyProposedTextMenu.put("4.1.1", new HashMap<String, String>() {
            {
                put("Signals", "Internet-Smart TV");
                put("Proposed Text", "Which service do you want to troubleshoot?");
            }
        });
        keyProposedTextMenu.put("4.1.2", new HashMap<String, String>() {
            {
                put("Signals", "Voice-Smart TV");
                put("Proposed Text", "Which service do you want to troubleshoot?");
            }
        });
        keyProposedTextMenu.put("4.1.3", new HashMap<String, String>() {
            {
                put("Signals", "Voice-Internet-Smart TV");
                put("Proposed Text", "Which service do you want to troubleshoot?");
            }
        });
        keyProposedTextMenu.put("4.1.4", new HashMap<String, String>() {
            {
                put("Signals", "Voice-Internet");
                put("Proposed Text", "Which service do you want to troubleshoot?");
            }
        });
        keyProposedTextMenu.put("4.3.1", new HashMap<String, String>() {
            {
                put("Signals", "Slow Internet-No Internet");
                put("Proposed Text", "Which Broadband issue are you facing?");
            }
        });
        keyProposedTextMenu.put("4.8.3", new HashMap<String, String>() {
            {
                put("Signals", "Windows-MAC");
                put("Proposed Text", "Which operating system are you using?");
            }
        });
        keyProposedTextMenu.put("4.10.1", new HashMap<String, String>() {
            {
                // Five options; windows 8.1 or windows 8 stays a single option because it contains
                // no hyphen.
                put("Signals", "xp-vista-windows 7-windows 8.1 or windows 8-windows 10");
                put("Proposed Text", "Which version of Windows OS are you using?");
            }
        });



    }

    /**
     * Maps three ids to each of the two collapsible sections: the first arrow, imageView26 and the
     * initial-check title toggle the health-check block, while the second arrow, imageView30 and
     * the diagnostics title toggle the diagnostics list. The matching arrow turns a half turn with
     * every toggle.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.imageViewArrowDown || v.getId() == R.id.imageView26 || v.getId() == R.id.viewInitialServiceCheck){
            showHideLayout(linearLayoutInitialCheck);
            arrowRotateAnim(imageViewArrowDown);
        }
        else if(v.getId() == R.id.imageViewArrowDown2 || v.getId() == R.id.imageView30 || v.getId() == R.id.viewDiagnosticTitle){
            showHideLayout(rvDiagnostics);
            arrowRotateAnim(imageViewArrowDown2);
        }

    }
}
