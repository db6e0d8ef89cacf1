// Stand-in for MultiType-FilePicker's com.vincent.filepicker.activity.NormalFilePickActivity: lists the
// files under the Download folder whose suffix is in the "Suffix" extra and returns the one tapped as
// an ArrayList<NormalFile> under "ResultPickFILE" ("MaxNumber" files at most may be picked; a tap picks one).
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NormalFilePickActivity extends Activity {
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a file");
        String[] suffixes = getIntent().getStringArrayExtra("Suffix");
        int maxNumber = getIntent().getIntExtra("MaxNumber", 9);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                suffixes == null ? null : Arrays.asList(suffixes));
        Collections.sort(files);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("No files found in Download");
        empty.setPadding(32, 32, 32, 32);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        setContentView(root);
        final boolean canPick = maxNumber > 0;
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With MaxNumber at zero or below every tap is ignored. Otherwise a tap returns at
                // once here, while the library's picker only checks files, up to MaxNumber, and
                // returns the checked list from its done button.
                if (!canPick) {
                    return;
                }
                NormalFile picked = new NormalFile();
                picked.setPath(files.get(position).getAbsolutePath());
                ArrayList<NormalFile> result = new ArrayList<>();
                result.add(picked);
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", result));
                finish();
            }
        });
    }

    private void collect(File dir, List<String> suffixes) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, suffixes);
            } else {
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                String suffix = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
                if (suffixes == null || suffixes.contains(suffix)) {
                    files.add(f);
                }
            }
        }
    }
}
