/*
 * Runs a QR scan. A full-screen camera preview with a hint text is shown, and each preview frame
 * goes to a zxing MultiFormatReader until one decodes; then the camera is released and the
 * activity finishes with the text. The camera is opened in onResume and released in onPause. The
 * preview surface arrives separately through the SurfaceHolder callbacks, so the preview starts
 * from whichever of the two comes second. A failure to open or start the camera ends the activity
 * with the failed result type.
 */
package counterview.yz.com.commonlib.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * QR scanner. Shows the camera preview and decodes each preview frame with zxing until one reads.
 * The result intent carries int "result_type" (1 = read, 2 = failed) and, when read, String
 * "result_string". The camera failing to open is reported as failed; backing out returns
 * RESULT_CANCELED with no data.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = 2;

    /**
     * Reused for every frame. reset() after each decode attempt keeps one frame's state from
     * affecting the next.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Preview size read from the camera parameters in onResume; frame bytes are read with these
     * dimensions.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        hintParams.bottomMargin = (int) (getResources().getDisplayMetrics().density * 64);
        root.addView(hint, hintParams);
        setContentView(root);
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() returns null when there is no back-facing camera and throws when the
            // camera can't be opened. Both cases lead to finishWithFailure().
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            finishWithFailure();
            return;
        }
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        mPreviewWidth = size.width;
        mPreviewHeight = size.height;
        // Rotates only what the preview shows; the bytes passed to onPreviewFrame keep the
        // sensor's orientation.
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
        // The surface may not exist yet; in that case surfaceCreated starts the preview.
        if (mSurfaceHolder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that a later onResume waits for the next surfaceCreated instead of using a
        // destroyed surface.
        mSurfaceHolder = null;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            finishWithFailure();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The default preview format, NV21, begins with a full-size luminance plane of
        // width*height bytes, which is all the source reads. For example, 640x480 needs at least
        // 307200 bytes. The mCamera check drops frames after release.
        if (data == null || mCamera == null || data.length < mPreviewWidth * mPreviewHeight) {
            return;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, mPreviewWidth, mPreviewHeight,
                0, 0, mPreviewWidth, mPreviewHeight, false);
        Result result;
        try {
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            mReader.reset();
        }
        // Released before finishing so no further frame is decoded. The later onPause then finds
        // mCamera null and does nothing.
        releaseCamera();
        Intent intent = new Intent();
        intent.putExtra(RESULT_TYPE, RESULT_SUCCESS);
        intent.putExtra(RESULT_STRING, result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithFailure() {
        releaseCamera();
        Intent intent = new Intent();
        intent.putExtra(RESULT_TYPE, RESULT_FAILED);
        // Failure still uses RESULT_OK. The caller tells it apart by result_type 2 and the missing
        // result_string.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is removed before stopping, so no frame reaches onPreviewFrame during
            // or after release.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
