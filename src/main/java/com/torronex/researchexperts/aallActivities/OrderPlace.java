/*
 * Collects the details of a new project order (service, academic level, branch, page count and
 * attached documents) and submits them as one multipart request. Spinner selections land in the
 * serviceChoice, academicLevel and branch fields through onItemSelected. Either file picker adds
 * MultipartBody parts to the shared multiPartList, which the selected-files list displays and the
 * delete callback shrinks. UploadFileService checks those fields with validation, builds a JSON
 * description and sends it with the parts; on success it sets a Realm flag and opens
 * UserSingleProject. Plagiarism pricing charts are drawn only from rows already cached in Realm,
 * and a pricing card is shown only for the two plagiarism services.
 */
package com.torronex.researchexperts.aallActivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torronex.omakhelpers.HelperFunctions;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallAdapters.PlagiarismAdpter;
import com.torronex.researchexperts.aallAdapters.SelectedFilesAdapter;
import com.torronex.researchexperts.aallHelpers.App;
import com.torronex.researchexperts.aallHelpers.AppToolbarHelpers;
import com.torronex.researchexperts.aallHelpers.PreferenceFile;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiClient;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiHelper;
import com.torronex.researchexperts.aallHelpers.retrofit.ApiInterface;
import com.torronex.researchexperts.aallModels.PlagiarismCheckModel;
import com.torronex.researchexperts.aallModels.PlagiarismRemovalModel;
import com.torronex.researchexperts.aallModels.ResponseCreateProject;
import com.torronex.researchexperts.databinding.ActivityOrderPlaceBinding;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class OrderPlace extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    ActivityOrderPlaceBinding binding;
    /**
     * Request code sent with the storage permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION = 1;
    private PreferenceFile preferenceFile;
    ReRealmHelpers reRealmHelpers;
    Realm realm;
    String[] serviceChoiceOptions, academicLevelOptions, branchOptions;
    /**
     * Current spinner selections, written by onItemSelected and read by validation and
     * UploadFileService; branch starts as null, while the other two start empty.
     */
    String academicLevel = "", branch, serviceChoice = "";
    /**
     * Holds the last part built in onActivityResult; only the entries in multiPartList are sent.
     */
    MultipartBody.Part part;
    /**
     * Every attached file as a ready-made part. The same list object is handed to
     * SelectedFilesAdapter and sent as-is by UploadFileService, and its size decides whether
     * launchPicker opens its picker.
     */
    ArrayList<MultipartBody.Part> multiPartList = new ArrayList<>();
    SelectedFilesAdapter selectedFilesAdapter;
    /**
     * System document picker limited to the MIME types passed in openFilePicker. The picked
     * content URI is copied into the cache directory so OkHttp can read it as a File, then wrapped
     * as a part named file, using the type the ContentResolver reports.
     */
    private final ActivityResultLauncher<String[]> filePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
                try {
                    String fileName = getFileName(uri);
                    File file = uriToFile(uri, fileName);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName,
                            RequestBody.create(MediaType.parse(getContentResolver().getType(uri)), file));
                    multiPartList.add(part);
                    // Hides the browse row once a file is attached; deleteFilesAlert shows it
                    // again.
                    binding.llBrowseFile.setVisibility(View.GONE);
                    // Rebuilds the adapter so the new part appears with its delete hook attached.
                    setSelectedFileAdapter();
                } catch (Exception e) {
                    // A failure in naming, copying or building the part is only printed, so
                    // nothing is added and the browse row stays visible.
                    e.printStackTrace();
                }
            });

    /**
     * Loads the three option arrays before wiring the spinners, because onItemSelected indexes
     * into them by position. It then preselects the service from the service_chosen extra, and the
     * academic level and branch from saved preferences. Each preselection happens only when the
     * text exactly matches an option; for example, a saved level missing from its array leaves
     * that spinner at its first entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_place);
        reRealmHelpers = new ReRealmHelpers(getApplicationContext());
        realm = reRealmHelpers.getRealm();
        preferenceFile = new PreferenceFile();
        Resources res = getResources();
        serviceChoiceOptions = res.getStringArray(R.array.service_choice_options);
        academicLevelOptions = res.getStringArray(R.array.academic_level_choice_options);
        branchOptions = res.getStringArray(R.array.branch_choice_options);
        // Asks for storage write access up front; the answer arrives later in
        // onRequestPermissionsResult.
        setPermissions();
        getIds();

        setAdapterForSpinners(binding.spServiceChoice, serviceChoiceOptions);
        setAdapterForSpinners(binding.spBranch, branchOptions);
        setAdapterForSpinners(binding.spAcademicLevel, academicLevelOptions);

        // Both pricing cards start hidden, and only a plagiarism service (preset here or picked
        // later) shows one.
        binding.cvPlagCheckPricing.setVisibility(View.GONE);
        binding.cvPlagRemovalPricing.setVisibility(View.GONE);
        if (getIntent().hasExtra("service_chosen")) {
            // indexOf gives -1 when the extra is not one of the service options, and then nothing
            // is preselected.
            Integer position = Arrays.asList(serviceChoiceOptions).indexOf(getIntent().getStringExtra("service_chosen"));
            HelperFunctions.theLogger("Extra", getIntent().getStringExtra("service_chosen") + " - " + position);
            if (position > -1) {
                binding.spServiceChoice.setSelection(position);
                // This match is exact and case-sensitive, whereas onItemSelected compares while
                // ignoring case.
                if (getIntent().getStringExtra("service_chosen").equals("Plagiarism Check")) {
                    binding.cvPlagCheckPricing.setVisibility(View.VISIBLE);
                }
                if (getIntent().getStringExtra("service_chosen").equals("Plagiarism Removal")) {
                    binding.cvPlagRemovalPricing.setVisibility(View.VISIBLE);
                }
            }
        }

        String acaLevel = preferenceFile.getPreferenceData(this, "USER_ACADEMIC_LEVEL");
        if (acaLevel != null && !acaLevel.isEmpty()) {
            Integer position = Arrays.asList(academicLevelOptions).indexOf(acaLevel);
            if (position > -1) {
                binding.spAcademicLevel.setSelection(position);
            }
        }

        String branch = preferenceFile.getPreferenceData(this, "USER_AREA_OF_RESEARCH");
        if (branch != null && !branch.isEmpty()) {
            Integer position = Arrays.asList(branchOptions).indexOf(branch);
            if (position > -1) {
                binding.spBranch.setSelection(position);
            }
        }

        // Runs last, so an empty cached price table hides its card even if the intent preset has
        // just shown it.
        displayFromRealm();
    }

    private void getIds() {
        AppToolbarHelpers.getCommonToolBarIds(this, "Add New Project");
    }

    /**
     * Requests the storage write permission
     */
    private void setPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION);
    }

    /**
     * When storage access is granted, shows a toast if the device is offline. A denial, or an
     * empty result array from an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!App.getInstance(this).isOnline()) {
                        HelperFunctions.toaster(getApplicationContext(), "Internet Connection is required to use the app.");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the content behind uri into the app cache directory in 4 KiB chunks and returns that
     * file. new File(fileName).getName() keeps only the last path segment, so a name like a/b.pdf
     * is written as cacheDir/b.pdf, and an existing file of that name is overwritten. Both streams
     * close through try-with-resources, and an IOException is printed and rethrown to the launcher
     * callback.
     */
    private File uriToFile(Uri uri, String fileName) throws IOException {
        File file = new File(getCacheDir(), new File(fileName).getName());
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[4 * 1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return file;
    }

    /**
     * Opens the document picker for PDF, Word and PowerPoint files in both their older and newer
     * formats.
     */
    public void openFilePicker(View view) {
        filePickerLauncher.launch(new String[]{"application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
    }

    /**
     * Reads the display-name column from the first row the ContentResolver returns for uri. It
     * returns an empty string when the query gives no cursor or no rows. The suppressed Range
     * check concerns getColumnIndex, which returns -1 when the column is absent.
     */
    @SuppressLint("Range")
    public String getFileName(Uri uri) {
        String result = "";
        try (Cursor cursor = getContentResolver().query(uri, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
        }
        return result;
    }

    /**
     * Opens the NormalFilePickActivity picker for a single file, and only while nothing is
     * attached, so this path never adds a second part. Unlike openFilePicker it also accepts
     * spreadsheets. The result returns to onActivityResult under request code 1024.
     */
    public void launchPicker(View view) {
        setPermissions();
        if (multiPartList.size() == 0) {
            Intent intent = new Intent(this, NormalFilePickActivity.class);
            intent.putExtra("MaxNumber", 1);
            intent.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
            startActivityForResult(intent, 1024);
        }
    }

    /**
     * Turns each picked NormalFile path into a part. The text after the last slash becomes the
     * upload name, with newOrderFile used when the path has no slash. Parts are named file-N,
     * where N is the list size before adding, so with one file already attached the next is
     * file-1. The file is used in place rather than copied, and its content type is always
     * multipart/form-data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1024 && resultCode == RESULT_OK) {
                ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
                for (NormalFile file : list) {
                    String filePath = file.getPath();
                    File outputFile = new File(filePath);
                    int lastSlashIndex = filePath.lastIndexOf('/');
                    String fileName;
                    if (lastSlashIndex != -1) {
                        fileName = filePath.substring(lastSlashIndex + 1);
                    } else {
                        fileName = "newOrderFile";
                    }
                    int partToUpload = multiPartList.size();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), outputFile);
                    part = MultipartBody.Part.createFormData("file-" + partToUpload, fileName, requestBody);
                    multiPartList.add(part);
                    binding.llBrowseFile.setVisibility(View.GONE);
                    setSelectedFileAdapter();
                }
            }
        }
    }

    /**
     * Registers this activity as the listener before filling the spinner. Events from all three
     * spinners come back to onItemSelected, which tells them apart by view id.
     */
    private void setAdapterForSpinners(Spinner spinner, String[] options) {
        spinner.setOnItemSelectedListener(this);
        spinner.setAdapter(HelperFunctions.setArrayAdapterHelperMethod(this, options));
    }

    /**
     * Method will set the selected files adapter
     */
    public void setSelectedFileAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvSelectedFiles.setLayoutManager(mLayoutManager);
        selectedFilesAdapter = new SelectedFilesAdapter(this, multiPartList);
        binding.rvSelectedFiles.setAdapter(selectedFilesAdapter);
        setInterface();
    }


    /**
     * Method will hook the adapter's delete callback to remove the chosen file
     */
    private void setInterface() {
        selectedFilesAdapter.setOnDeleteFileListener(new SelectedFilesAdapter.deleteFilesInterface() {
            @Override
            public void deleteFile(String title, View view, int pos) {
                // Only the row position is used; the title and view arguments are ignored.
                deleteFilesAlert(pos);
            }
        });
    }

    /**
     * Method will delete the file from the posting screen
     */
    private void deleteFilesAlert(int pos) {
        // Removes by index, so pos must match the adapter row. Because the adapter holds this same
        // list object, notifyDataSetChanged is enough to refresh it.
        multiPartList.remove(pos);
        binding.llBrowseFile.setVisibility(View.VISIBLE);
        selectedFilesAdapter.notifyDataSetChanged();
    }

    /**
     * Stops at the first failed check in validation. Otherwise it builds the JSON description from
     * the spinner fields, the page-count text and stored preferences, and sends it as one text
     * body alongside every part in multiPartList.
     */
    public void UploadFileService(View view) {
        setPermissions();
        if (!validation()) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("referrer", getString(R.string.referrer_id));
            // user_id and client_id both carry the stored USER_ID value.
            object.put("user_id", preferenceFile.getPreferenceData(this, "USER_ID"));
            object.put("service_chosen", serviceChoice);
            object.put("academic_level", academicLevel);
            object.put("branch", branch);
            object.put("no_of_pages", binding.etNumberOfPages.getText().toString());
            object.put("app_version", preferenceFile.getPreferenceData(this, "APP_VERSION"));
            object.put("client_id", preferenceFile.getPreferenceData(this, "USER_ID"));
            object.put("client_role", preferenceFile.getPreferenceData(this, "USER_ROLE"));
            object.put("udid", preferenceFile.getPreferenceData(this, "ANDROID_ID"));
            object.put("apptoken", preferenceFile.getPreferenceData(this, "APPTOKEN"));
            object.put("source", "android_user");

            // the app token is kept out of the log
            JSONObject logObject = new JSONObject(object.toString());
            logObject.remove("apptoken");
            HelperFunctions.theLogger("OrderPlace1", new Gson().toJson(logObject));
            // The whole JSON string goes out as a single request body tagged with the form-data
            // media type.
            RequestBody json = RequestBody.create(MediaType.parse("multipart/form-data"), object.toString());
            retrofit2.Call<ResponseCreateProject> call = new ApiClient().getClient().create(ApiInterface.class)
                    .addNewProject(json, multiPartList);

            ApiHelper.enqueueWithRetry(OrderPlace.this, call, new retrofit2.Callback<ResponseCreateProject>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseCreateProject> call, Response<ResponseCreateProject> response) {
                    HelperFunctions.theLogger("OrderPlace", response.toString());
                    if (!ApiHelper.hasBody(OrderPlace.this, response)) {
                        return;
                    }
                    // The server message is shown whether or not the order succeeded.
                    HelperFunctions.toaster(getApplicationContext(), response.body().getMessage());
                    // Only on success does it set the refreshRequired flag in Realm, open the new
                    // project by its project and post ids, and finish this screen, so pressing
                    // Back does not return to the filled form.
                    if (response.body().getSuccess()) {
                        reRealmHelpers.setBooleanFlag("refreshRequired", true);
                        Intent intent = new Intent(OrderPlace.this, UserSingleProject.class);
                        intent.putExtra("project_id", response.body().getProject_id());
                        intent.putExtra("post_id", response.body().getPost_id());
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseCreateProject> call, Throwable t) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first problem, by toast. A selection
     * equal to one of the literal Choose texts counts as no choice. A page count made only of
     * spaces counts as empty, but any non-blank text passes, including text that isn't a number.
     */
    private boolean validation() {
        if (serviceChoice == null || serviceChoice.equals("Choose a Service")) {
            HelperFunctions.toaster(this, "Please choose a service");
            return false;
        }
        if (academicLevel == null || academicLevel.equals("Choose Academic Level")) {
            HelperFunctions.toaster(this, "Please choose Academic Level");
            return false;
        }
        if (branch == null || branch.equals("Choose Branch")) {
            HelperFunctions.toaster(this, "Please Choose your Branch");
            return false;
        }
        if (binding.etNumberOfPages.getText().toString().trim().equals("")) {
            binding.etNumberOfPages.setError("Please Enter Number of Pages");
            HelperFunctions.toaster(this, "Please Enter Number of Pages");
            return false;
        }

        if (multiPartList.isEmpty()) {
            HelperFunctions.toaster(this, "Please Browse Files");
            return false;
        }
        return true;
    }

    /**
     * position indexes the option array that was given to the same spinner, so each spinner must
     * keep the array passed to it in setAdapterForSpinners. Choosing a service first hides both
     * pricing cards and then shows the one for plagiarism check or plagiarism removal, so at most
     * one card is visible and other services show none.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.spServiceChoice:
                serviceChoice = serviceChoiceOptions[position];
                binding.cvPlagCheckPricing.setVisibility(View.GONE);
                binding.cvPlagRemovalPricing.setVisibility(View.GONE);
                if (serviceChoice.equalsIgnoreCase("plagiarism check")) {
                    binding.cvPlagCheckPricing.setVisibility(View.VISIBLE);
                } else if (serviceChoice.equalsIgnoreCase("plagiarism removal")) {
                    binding.cvPlagRemovalPricing.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.spAcademicLevel:
                academicLevel = academicLevelOptions[position];
                break;
            case R.id.spBranch:
                branch = branchOptions[position];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Binds the cached Realm pricing rows to the two fee charts. An empty check table hides the
     * check card, and an empty removal table hides the removal card. Unlike PlagiarismCheck, this
     * screen never requests pricing when the cache is empty.
     */
    private void displayFromRealm() {
        List<PlagiarismCheckModel> plagiarismCheckModelList = realm.where(PlagiarismCheckModel.class).findAll();
        if (plagiarismCheckModelList != null && plagiarismCheckModelList.size() >= 1) {
            HelperFunctions.theLogger("Check", "Pricing");
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            binding.rvFeeChart.setLayoutManager(mLayoutManager);
            PlagiarismAdpter plagiarismAdpter = new PlagiarismAdpter(this, "check", plagiarismCheckModelList);
            binding.rvFeeChart.setAdapter(plagiarismAdpter);
        } else {
            HelperFunctions.theLogger("Check", "Pricing Null");
            binding.cvPlagCheckPricing.setVisibility(View.GONE);
        }

        List<PlagiarismRemovalModel> plagiarismRemovalModelList = realm.where(PlagiarismRemovalModel.class).findAll();
        if (plagiarismRemovalModelList.size() == 0) {
            HelperFunctions.theLogger("Removal", "Pricing Null");
            binding.cvPlagRemovalPricing.setVisibility(View.GONE);
        } else {
            HelperFunctions.theLogger("Removal", "Pricing");
            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
            binding.rvRemovalFeeChart.setLayoutManager(mLayoutManager1);
            PlagiarismAdpter pAdp = new PlagiarismAdpter(this, "removal", plagiarismRemovalModelList);
            binding.rvRemovalFeeChart.setAdapter(pAdp);
        }
    }
}
