/*
 * Builds a bottom-anchored voice dictation dialog around an iFlytek SpeechRecognizer and starts
 * listening as soon as the dialog is built. create inflates the layout, wires the close and open
 * controls, sets up the speech utility and recognizer, applies setParam and calls startListening,
 * then returns the dialog for the caller to show. The recognizer, result map, status text, wave
 * view and ret are package-visible, so StartListeningClickListener and the recognizer listeners
 * act on the same state. dismiss cancels and destroys the recognizer before it closes the window.
 */
package app.speech.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import app.speech.ui.util.PermissionHelper;
import app.speech.ui.util.ToastUtil;
import app.speech.ui.util.VoiceResultListener;
import app.speech.ui.util.WaveLineView;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceInputDialog {
    /**
     * Set by create; it is null until then, and dismiss checks for that.
     */
    SpeechDialog dialog;
    private ImageView iv_close;
    LinearLayout ll_open;
    SpeechRecognizer mIat;
    private InitListener mInitListener;
    WaveLineView waveLineView;
    /**
     * Declared as a HashMap but built as a LinkedHashMap, so entries keep the order in which they
     * were put. It is emptied before each session started from the open button.
     */
    HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private String mEngineType = "cloud";
    private boolean cyclic = false;
    protected Context context;
    RecognizerListener mRecognizerListener;
    /**
     * Holds the result of the last startListening call, which create and the open button compare
     * against ErrorCode.SUCCESS.
     */
    int ret = 0; // 函数调用返回值

    public VoiceInputDialog(Context context) {
        this.context = context;
    }

    /**
     * Variant without a result listener; the null is passed on to DictationListener.
     */
    public SpeechDialog create() {
        return this.create(null);
    }

    boolean mTranslateEnable = false;

    /**
     * Asks for the microphone permission and reports back through AudioPermissionCallback, which
     * is given this dialog and the activity.
     */
    private void requestPermissions(final Activity activity) {
        PermissionHelper.requestPermissions(activity, new AudioPermissionCallback(this, activity), Manifest.permission.RECORD_AUDIO);
    }

    TextView tv_des;
    public SpeechDialog create(final VoiceResultListener listener) {

        // Only an Activity can host the request, so other contexts skip it. Either way, create
        // does not wait for the answer and goes on to build the dialog.
        if (!PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            if (context instanceof Activity) {
                requestPermissions((Activity) context);
            }
        }
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 获取一个LayoutInflater

        dialog = new SpeechDialog(context, R.style.VoiceDialogTheme);   // 创建自定义样式dialog这里
        View contentView = mLayoutInflater.inflate(R.layout.dialog_voice_input, null); // 得到加载view
        // One dimension sets both the content view's layout height and the window height below, so
        // the two stay equal.
        int wantedHeight = (int) context.getResources().getDimension(R.dimen.voice_dialog_height);
        dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wantedHeight));
        dialog.setContentView(contentView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.VoiceDialogAnimation);  // 添加动画
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);     // 设置padding为0

        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full width plus the fixed height and bottom gravity make the dialog a strip along the
        // bottom edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度

        lp.height = wantedHeight; // 高度
        dialogWindow.setAttributes(lp);

        iv_close = contentView.findViewById(R.id.iv_close);
        tv_des = contentView.findViewById(R.id.tv_des);
        ll_open = contentView.findViewById(R.id.ll_open);
        waveLineView = contentView.findViewById(R.id.waveLineView);
        // Close runs dismiss, which releases the recognizer; the open row starts a new session
        // through StartListeningClickListener.
        iv_close.setOnClickListener(new DismissClickListener(this));
        ll_open.setOnClickListener(new StartListeningClickListener(this));

        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
        // 初始化识别无UI识别对象
// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mInitListener = new RecognizerInitListener(this);
        // The caller's listener goes to DictationListener, which receives the recognition
        // callbacks from the startListening call below.
        mRecognizerListener = new DictationListener(this, listener);
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        // If the recognizer cannot be created, a toast is shown and create returns null instead of
        // the dialog, so callers must check the result before showing it.
        if (null == mIat) {
            // 创建单例失败
            ToastUtil.showToast(context, "语音识别引擎加载失败");
            return null;
        }

        // Parameters are applied before startListening so that the session starts with them.
        setParam();
        ret = mIat.startListening(mRecognizerListener);
        // A failed start shows the error code and the open button. Success hides the button and
        // animates the wave in an opaque ARGB colour, the same steps StartListeningClickListener
        // runs.
        if (ret != ErrorCode.SUCCESS) {
            showFailure(ret);
        } else {
            waveLineView.setVisibility(View.VISIBLE);
            ll_open.setVisibility(View.GONE);
            waveLineView.clearDraw();
            waveLineView.setLineColor(0xff4998f9);
            waveLineView.startAnim();
        }
        // Returned without being shown; showing it is left to the caller.
        return dialog;
    }

    /**
     * Cancel stops any running session before destroy frees the engine. The window is closed only
     * if it is showing, and any exception is ignored, so the close handler never gets one.
     */
    final void dismiss() {
        try {
            if (null != mIat) {
                // 退出时释放连接
                mIat.cancel();
                mIat.destroy();
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the error code, stops and hides the wave, and shows the open button for another try.
     */
    void showFailure(int code) {
        tv_des.setText("听写失败,错误码：" + code);
        waveLineView.stopAnim();
        waveLineView.setVisibility(View.GONE);
        ll_open.setVisibility(View.VISIBLE);
    }

    /**
     * Starts by clearing all parameters, so every call produces the same set whatever an earlier
     * session used.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // The flag is reset to false right here, so this method never sets the translate
        // parameters below.
        mTranslateEnable = false;
        if (mTranslateEnable) {
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置翻译语种
        if (mTranslateEnable) {
            mIat.setParameter("orilang", "cn");
            mIat.setParameter("translang", "en");
        }

        // 设置语音前端点
        mIat.setParameter("vad_bos", "4000");
        // 设置语音后端点
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号
        mIat.setParameter("asr_ptt", "");
        // 设置音频保存路径
        mIat.setParameter("audio_format", "wav");
        // Session audio is saved as wav at a fixed path under external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
}
