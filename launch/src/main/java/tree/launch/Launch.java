package tree.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a program as its launcher does, under Robolectric: the Application of the manifest runs first
 * (Robolectric creates it), then the activity that the package manager gives for the launcher intent.
 */
public final class Launch {

    private Launch() {
    }

    /** Starts the launcher activity of the program under test, through create, start and resume. */
    public static Activity launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts the activity's window shows: visible text views, and Compose text found through semantics. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Prints what the activity shows and saves it as target/NAME.png. */
    public static List<String> show(Activity activity, String name) {
        List<String> texts = texts(activity);
        System.out.println("== " + activity.getClass().getName() + " shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target", name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("== saved " + png.getAbsolutePath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view.getClass().getName().equals("androidx.compose.ui.platform.AndroidComposeView")) {
            composeTexts(view, texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Walks the Compose semantics tree (by reflection: this module does not depend on Compose). */
    private static void composeTexts(View composeView, List<String> texts) {
        try {
            Object owner = composeView.getClass().getMethod("getSemanticsOwner").invoke(composeView);
            Object root = owner.getClass().getMethod("getUnmergedRootSemanticsNode").invoke(owner);
            Class<?> properties = Class.forName("androidx.compose.ui.semantics.SemanticsProperties");
            Object textKey = properties.getMethod("getText").invoke(properties.getField("INSTANCE").get(null));
            semantics(root, textKey, texts);
        } catch (ReflectiveOperationException e) {
            texts.add("(Compose content: " + e + ")");
        }
    }

    private static void semantics(Object node, Object textKey, List<String> texts) throws ReflectiveOperationException {
        Class<?> keyType = Class.forName("androidx.compose.ui.semantics.SemanticsPropertyKey");
        Object config = node.getClass().getMethod("getConfig").invoke(node);
        if ((Boolean) config.getClass().getMethod("contains", keyType).invoke(config, textKey)) {
            for (Object text : (List<?>) config.getClass().getMethod("get", keyType).invoke(config, textKey)) {
                texts.add(text.toString());
            }
        }
        for (Object child : (List<?>) node.getClass().getMethod("getChildren").invoke(node)) {
            semantics(child, textKey, texts);
        }
    }
}
