/* Stand-in for iFlytek MSC's text-to-speech synthesizer (iFlytek speech is a cloud service; no audio is
   made here). Keeps its parameters (PARAMS with a null value clears them); startSpeaking returns 0 and
   reports onSpeakBegin, then onCompleted(null), to the listener posted on the main looper.
   createSynthesizer reports onInit(0) the same way. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /**
     * The text is ignored, and unlike the real synthesizer, no onBufferProgress or onSpeakProgress
     * calls arrive while speaking.
     */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onCompleted(null);
        });
        return 0;
    }
}
