// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not in this build; its native code cannot load
// on the JVM): an empty FrameLayout where the camera preview would show.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
