/*
 * Collects a complaint (name, ward number, a type picked from a spinner filled from the
 * complain_type string array, and details) and submits it through ComplainViewModel. The spinner
 * listener keeps the latest pick in complainType. The submit button checks the fields in a fixed
 * order and stops at the first empty one. A valid form becomes a Complain sent to the view model,
 * and the button is disabled until the submitted LiveData reports back. Success starts
 * MainActivity and closes this screen; otherwise the button is re-enabled.
 */
package com.briberio.nagarpalika.features.complain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import app.complain.ComplainViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.briberio.nagarpalika.MainActivity;
import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.Complain;

public class ComplainActivity extends AppCompatActivity {
    public Spinner complainTypeSpinner;
    public TextInputEditText nameInput, wardNoInput, detailsInput;
    public MaterialButton submitButton;

    public ComplainViewModel viewModel;
    public String complainType;
    public String name;
    public String wardNo;
    public String details;

    @Override
    public void onBackPressed() {
        // Unlike the other screens here, this one leaves with the default transition.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_complain);
        complainTypeSpinner = findViewById(R.id.spinner_complain);
        nameInput = findViewById(R.id.text_complain_name);
        wardNoInput = findViewById(R.id.text_complain_ward_no);
        submitButton = findViewById(R.id.btn_complain_submit);
        detailsInput = findViewById(R.id.details_complain_activity);
        viewModel = ViewModelProviders.of(this).get(ComplainViewModel.class);
        viewModel.init();

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.complain_type, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        complainTypeSpinner.setAdapter(adapter);
        complainTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The selected label is stored as is, so the value sent is the visible text of the
                // chosen entry.
                complainType = (String) adapterView.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        submitButton.setOnClickListener((v) -> {
            // Starts false and only the final else branch sets it, so any failed check skips
            // sending.
            boolean isInputValidated = false;
            // Trimming makes input of only whitespace count as empty. The trimmed values are kept
            // in fields and reused to build the Complain.
            name = nameInput.getText().toString().trim();
            wardNo = wardNoInput.getText().toString().trim();
            details = detailsInput.getText().toString().trim();

            // Only the first failing check reports. For example, with both name and ward empty,
            // only the name field gets an error and focus.
            if (name == null || name.isEmpty()) {
                nameInput.setError("Name is required");
                nameInput.requestFocus();
            } else if (wardNo == null || wardNo.isEmpty()) {
                wardNoInput.setError("Ward no. is required");
                wardNoInput.requestFocus();
            } else if (complainType == null || complainType.isEmpty()) {
                Toast.makeText(this, "Please select the valid complain type", Toast.LENGTH_SHORT).show();
            } else if (details == null || details.isEmpty()) {
                detailsInput.setError("Details is must.");
                detailsInput.requestFocus();
            } else {
                isInputValidated = true;
            }

            if (isInputValidated) {
                // Arguments are in the order name, ward number, type, details.
                Complain complain = new Complain(name, wardNo, complainType, details);
                viewModel.sendComplain(complain);
                // Disabled to block repeat taps while the complaint is in flight; the getSubmitted
                // observer below re-enables it on failure.
                submitButton.setEnabled(false);
            }
        });

        viewModel.getSubmitted().observe(this, submitted -> {
            // Both null and false fall through to the else branch.
            if (submitted != null && submitted) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                // finish removes this form, so Back from the new MainActivity does not return to
                // the filled-in complaint.
                finish();
            } else {
                // Not sent: the user may send it again.
                submitButton.setEnabled(true);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
