/*
 * Main screen after login. It holds a navigation drawer whose header shows the user's name, email
 * and app version, plus a "Verify Now" label when USER_STATUS is not "verified". On create it
 * requests runtime permissions and acts on a launching notification that carries a "type" extra.
 * Between onStart and onStop it watches for a flexible in-app update from Google Play. Drawer
 * items and toolbar handlers open other screens, while the verification path posts to
 * "otp/regenerate" and onResponse (code 7) moves to the OTP screen on success.
 */
package com.torronex.researchexperts.aallActivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.omakhelpers.PermissionsHelper;
import com.torronex.omakhelpers.openIntentUtil;
import com.torronex.researchexperts.BuildConfig;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.ProfileActivities.MyProfile;
import com.torronex.researchexperts.aallActivities.ProfileActivities.Otp;
import com.torronex.researchexperts.aallHelpers.AccessHelpers;
import com.torronex.researchexperts.aallHelpers.AppPermissions;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitResponse;
import com.torronex.researchexperts.aallHelpers.retrofit.RetrofitService;
import com.torronex.researchexperts.databinding.ActivityMainBinding;
import com.torronex.researchexperts.databinding.NavHeaderMainBinding;
import com.smartlook.sdk.smartlook.Smartlook;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Home extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, RetrofitResponse, View.OnClickListener {

    private static final String TAG = "Home.JAVA";
    ActivityMainBinding binding;
    NavHeaderMainBinding headerBinding;
    AppPermissions appPermissions;
    /**
     * Request code for the update flow; onActivityResult matches on it to log an unsuccessful
     * update.
     */
    private static final int RC_APP_UPDATE = 11;
    ReRealmHelpers reRealmHelpers;
    /**
     * Created anew in each onStart. onStop, and the INSTALLED branch of the listener, unregister
     * from whichever instance is current.
     */
    private AppUpdateManager mAppUpdateManager;
    private PreferenceFile preferenceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The drawer header sits inside the NavigationView, so it is bound separately from the
        // activity layout; index 0 is the first header.
        headerBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        reRealmHelpers = new ReRealmHelpers(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferenceFile = new PreferenceFile();

        binding.AppBar.HomeToolBar.llMenu.setVisibility(View.VISIBLE);
        setSupportActionBar(binding.AppBar.HomeToolBar.toolbar);
        // The running version name is stored under APP_VERSION every time the screen is created.
        preferenceFile.saveSingleData(this, "APP_VERSION", BuildConfig.VERSION_NAME
        );

        // The toggle ties the toolbar's drawer icon to the drawer layout; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.AppBar.HomeToolBar.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);
        // The label starts hidden and is shown only for a status other than "verified".
        // USER_STATUS must already be stored, because equals is called on the returned value.
        headerBinding.tvVerificationStatus.setVisibility(View.GONE);
        if(!preferenceFile.getPreferenceData(Home.this, "USER_STATUS").equals("verified")){
            headerBinding.tvVerificationStatus.setText("Verify Now");
            headerBinding.tvVerificationStatus.setVisibility(View.VISIBLE);
        }
        binding.navView.getMenu();

        String userName =  preferenceFile.getUserName(getApplicationContext());
        String userEmail = preferenceFile.getPreferenceData(Home.this, "USER_EMAIL");
        preferenceFile.getPreferenceData(Home.this, "USER_ROLE");
        headerBinding.tvUserEmailNav.setText(userEmail);
        headerBinding.tvUserNameNav.setText(userName);
        headerBinding.tvVersion.setText("Version: " + BuildConfig.VERSION_NAME);

        // Asks for the permissions in AppPermissions.permissions; the listener below receives the
        // granted and denied counts.
        appPermissions = new AppPermissions(Home.this, AppPermissions.permissions);
        appPermissions.openRuntimePermission();
        appPermissions.setEventListener(new PermissionsHelper.EventListener() {
            @Override
            public void onPermissionsGranted(Integer granted, Integer denied, ArrayList<String> deniedPermissions) {
                HelperFunctions.theLogger("Granted", granted+" : "+denied+" : "+deniedPermissions);
                // Any denial shows the helper's dialog. Proceeding from it opens this app's system
                // settings page so permissions can be granted by hand.
                if(denied > 0){
                    appPermissions.showDialog(null);
                }
            }

            @Override
            public void onDialogProceed() {
                // The "package" Uri built from this app's package name selects its own details
                // page in system settings.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        // Does nothing unless the launching intent carries a "type" extra.
        handleNotification();

    }

    private void buildOfferPopup() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_custom, null);
        TextView tvOfferHeading = dialogView.findViewById(R.id.tvOfferHeading);
        Button btnClaimNow = dialogView.findViewById(R.id.btnClaimNow);
        btnClaimNow.setOnClickListener(this);
        tvOfferHeading.setText("New Offer heading");
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Reads post_id, project_id and type from the launching intent. logout and password-change
     * sign the user out, and user-update opens MyProfile. The three project types set
     * PROJECTS_UPDATED to true and then open UserSingleProject with both ids. Example: type
     * "new-project" with post_id "42" and no project_id opens UserSingleProject with post_id "42"
     * and project_id null. Any other type does nothing.
     */
    private void handleNotification() {
        if (!getIntent().hasExtra("type")) {

            return;
        }

        HelperFunctions.theLogger("OmakTest", String.valueOf(getIntent().getExtras()));

        String postId = getIntent().getStringExtra("post_id");
        String projectId = getIntent().getStringExtra("project_id");
        String notificationType = getIntent().getStringExtra("type");
        Intent intent = new Intent(Home.this, Home.class);

        switch (notificationType) {
            case "logout":
            case "password-change":
                AccessHelpers.actionLogout(getApplicationContext());
                break;
            case "user-update":
                startActivity(new Intent(this, MyProfile.class));
                break;
            case "project-update":
            case "project-updateXYZ-type":
            case "new-project":
                reRealmHelpers.setBooleanFlag(ReRealmHelpers.PROJECTS_UPDATED, true);
                intent = new Intent(Home.this, UserSingleProject.class);
                HelperFunctions.theLogger("OmakTest", "In Handler Putting in data: "+postId);
                intent.putExtra("post_id", postId);
                intent.putExtra("project_id", projectId);
                startActivity(intent);
                break;
        }
    }

    /**
     * A finished download shows only an "Updating..." toast. INSTALLED unregisters this listener
     * from the current manager, and any other status is just logged.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }

            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();

        // This listener is registered on every onStart and unregistered in onStop (and once the
        // INSTALLED state arrives).
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        // The check runs every time the activity starts. An available update that allows the
        // flexible type starts its flow under RC_APP_UPDATE. An update already downloaded earlier
        // gets the same toast as the listener, and any other case is only logged.
        mAppUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        appUpdateInfo -> {
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                try {
                                    mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,  this, RC_APP_UPDATE);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                popupSnackbarForCompleteUpdate();
                            } else {
                                HelperFunctions.theLogger(TAG, "checkForAppUpdateAvailability: No Event");
                            }
                        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the listener is attached only while the
        // activity is visible.
        mAppUpdateManager.unregisterListener(installStateUpdatedListener);
    }

    private void popupSnackbarForCompleteUpdate() {
        HelperFunctions.toaster(Home.this, "Updating...");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        // Only the update request code is handled. Any result other than RESULT_OK, including the
        // user declining, is logged as a failed download.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "onActivityResult: Application download failed.");
            }
        }
    }

    private FirebaseAnalytics mFirebaseAnalytics;
    private final String smartLookApiKey = "YOUR_SMARTLOOK_API_KEY";

    private void setUpSmartLook() {
        Smartlook.setupAndStartRecording(smartLookApiKey);
        Smartlook.setupAndStartRecording(smartLookApiKey, false, 2);
        Smartlook.setup(smartLookApiKey, this, false, 2);
    }

    /**
     * Each branch only starts another screen. The drawer is then closed for every item, including
     * ids not listed, and returning true marks the item as handled. Pending and completed projects
     * share UserAllProjects and differ only in the type extra, "pending" or "delivered".
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            //Tools Icons
            case R.id.nav_addNewProject: {
                startActivity(new Intent(this, OrderPlace.class));
                break;
            }
            case R.id.nav_plagiarismCheck: {
                plagiarismCheckIntent(null);
                break;
            }
            case R.id.nav_plagiarismRemoval: {
                plagiarismRemovalIntent(null);
                break;
            }
            case R.id.nav_works: {
                howItsWorksIntent(null);
                break;
            }

            //Projects Menu Icon Items
            case R.id.nav_MyProfile: {
                myProfileIntent(null);
                break;
            }
            case R.id.nav_pendingProjects: {
                allProjectIntent(null, "pending");
                break;
            }
            case R.id.nav_completedProjects: {
                allProjectIntent(null, "delivered");
                break;
            }

            case R.id.nav_faq: {
                researchExpertsFaqIntent(null);
                break;
            }

        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void researchExpertsFaqIntent(View view) {
        startActivity(new Intent(Home.this, FAQ.class));
    }

    /**
     * The type extra goes to UserAllProjects; the drawer passes "pending" or "delivered".
     */
    public void allProjectIntent(View view, String type) {
        Intent intent = new Intent(Home.this, UserAllProjects.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Like the other View-taking openers here, the view argument is never read, which is why the
     * drawer passes null.
     */
    public void plagiarismCheckIntent(View view) {
        startActivity(new Intent(Home.this, PlagiarismCheck.class));
    }

    public void plagiarismRemovalIntent(View view) {
        startActivity(new Intent(Home.this, PlagiarismRemoval.class));
    }

    public void howItsWorksIntent(View view) {
        startActivity(new Intent(Home.this, HowItsWorks.class));
    }

    //Toolbar Function
    public void openWhatsApp(View view) {
       // Opens a chat with the helpline number held in ReRealmHelpers, passing the app name as the
       // label.
       openIntentUtil.openWhatsapp(this,  ReRealmHelpers.Helpline_Number, "Research Experts");
    }

    public void myProfileIntent(View view) {
        startActivity(new Intent(Home.this, MyProfile.class));
    }

    /**
     * Only an unverified user triggers an OTP resend; for a verified user the tap does nothing.
     * USER_STATUS must be stored, as in onCreate.
     */
    public void verification(View view){
        if(!preferenceFile.getPreferenceData(Home.this, "USER_STATUS").equals("verified")){
            resendOtpService();
        }
    }

    /**
     * The first back press closes an open drawer. Otherwise a confirmation dialog appears, and
     * "yes" finishes this activity together with all activities below it in the task.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Research Experts")
                    .setMessage("Do you really want to exit?")
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface arg0, int arg1) {

                            ActivityCompat.finishAffinity(Home.this);
                            finish();
                        }
                    }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setIcon(R.drawable.rearch_experts_icons).show();
        }
    }

    /**
     * Posts the referrer id and stored USER_ID to "otp/regenerate", with 7 as the code the reply
     * is routed back under. A failure while building the JSON is only printed.
     */
    private void resendOtpService() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("referrer", getString(R.string.referrer_id));
            jsonObject.put("user_id", preferenceFile.getPreferenceData(Home.this, "USER_ID"));
            new RetrofitService(Home.this, Home.this, "otp/regenerate", jsonObject, 7, 2).callService(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(int apiCode, String result) throws JSONException {
        // Every code-7 reply shows its message, and only a successful one opens Otp with OtpType
        // "unverified" and the stored user id. A reply without a message throws in getString and
        // is caught before anything is shown.
        if (apiCode == 7) {
            try {
            JSONObject jsonObject = new JSONObject(result);
            String message= jsonObject.getString("message");
            HelperFunctions.toaster(Home.this, message);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                    Intent intent = new Intent(Home.this, Otp.class);
                    intent.putExtra("OtpType", "unverified");
                    intent.putExtra("UserId", preferenceFile.getPreferenceData(this, "USER_ID"));
                    startActivity(intent);
                    HelperFunctions.toaster(Home.this, message);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btnClaimNow){
            HelperFunctions.toaster(getApplicationContext(), "Claim Now Clicked");
        }
    }
}
