/*
 * Checks under Robolectric that each constant in the nested classes of R maps back to the resource
 * name built from its class and field names. It then loads layouts, drawables, mipmaps and xml
 * resources so that a broken file fails the test.
 */
package com.valteno.mlyxjj.jrtt;

import static org.junit.Assert.assertEquals;

import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyConstantResolvesToItsResource() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The null receiver works only because the fields are static.
                int id = field.getInt(null);
                assertEquals("com.valteno.mlyxjj.jrtt:" + type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(id));
                if (type == R.layout.class) {
                    // Attaching to a fresh FrameLayout gives the inflated views a real parent for
                    // their layout params.
                    LayoutInflater.from(context).inflate(id, new FrameLayout(context), true);
                } else if (type == R.drawable.class || type == R.mipmap.class) {
                    context.getDrawable(id);
                } else if (type == R.xml.class) {
                    XmlResourceParser parser = context.getResources().getXml(id);
                    // Reading through to END_DOCUMENT parses the whole file, so malformed XML
                    // throws.
                    while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                    }
                }
            }
        }
    }
}
