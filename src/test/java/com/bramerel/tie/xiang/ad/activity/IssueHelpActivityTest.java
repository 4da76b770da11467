/*
 * Drives the feedback screen under Robolectric. Committing with an empty suggestion is refused
 * with a prompt toast and keeps the contact text. A good commit shows the success toast and
 * empties both fields and the counter. An over-length suggestion is refused with the 150-character
 * toast.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.bramerel.tie.xiang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {

    @Test
    public void commitNeedsSuggestionThenClearsBothFields() {
        IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
        EditText contact = activity.findViewById(R.id.et_input_contact);
        TextView count = activity.findViewById(R.id.tv_count);

        contact.setText("qq 123");
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertEquals("qq 123", contact.getText().toString());

        suggestion.setText("很好用");
        // The counter shows the typed length over the 150 limit, so three characters give 3/150.
        assertEquals("3/150", count.getText().toString());
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());

        // Builds a string of 151 'a' characters, one over the limit.
        suggestion.setText(new String(new char[151]).replace('\0', 'a'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        // The counter stays at 0/150, so the too-long text is not taken.
        assertEquals("0/150", count.getText().toString());
    }
}
