/*
 * Feedback screen. initWidget looks up the toolbar and input views and wires the back and submit
 * buttons, then initClick adds a character counter to the suggestion field. Submitting an empty
 * suggestion shows a prompt; otherwise a success toast appears and both the suggestion and contact
 * fields are cleared.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.tie.xiang.R;

public class IssueHelpActivity extends BaseActivity {


    private ImageView mOnBack;
    private TextView mTitle;
    private EditText mEtInputSuggestion;
    private TextView mTvCount;
    private EditText mEtInputContact;

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack = findViewById(R.id.toolBar_onBack);
        mOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitle = findViewById(R.id.toolBar_title);
        // This field must be assigned here, because initClick attaches its watcher to it and
        // BaseActivity calls initClick right after initWidget.
        mEtInputSuggestion = findViewById(R.id.et_input_suggestion);
        mTvCount = findViewById(R.id.tv_count);
        mEtInputContact = findViewById(R.id.et_input_contact);
        Button btnCommit = findViewById(R.id.btn_commit);


        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty suggestion is rejected; the contact field is not checked.
                if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
                    Toast.makeText(IssueHelpActivity.this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(IssueHelpActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Clearing the suggestion also fires the watcher, which resets the counter to
                    // 0/150.
                    mEtInputSuggestion.getText().clear();
                    mEtInputContact.getText().clear();
                }

            }
        });

        mOnBack.setImageResource(R.drawable.icon_back);
        mTitle.setText("问题反馈");
        mTitle.setTextColor(Color.BLACK);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int length = charSequence.toString().length();
                // Up to 150 characters the counter shows, for example, 42/150. Past that limit the
                // counter keeps its last value and a toast is shown on each further change.
                if (length <= 150) {
                    mTvCount.setText(length + "/150");
                } else {
                    Toast.makeText(IssueHelpActivity.this, "150字以内", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }
}
