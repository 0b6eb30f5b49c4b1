// Small replacement for the justified-text view of com.bluejamesbond's text library, which no
// registry here serves. The platform does the work: a TextView that justifies between words and
// scrolls. Only what yazi and its layout use.
package com.bluejamesbond.text;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class DocumentView extends TextView {
    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        setMovementMethod(new ScrollingMovementMethod());
    }
}
