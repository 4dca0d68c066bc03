/*
 * Counts down the resend-OTP wait for OtpVerifyFragment. Each tick stores the remaining
 * milliseconds in the fragment and shows the whole seconds left in the resend text. When the
 * countdown finishes, the "Resend OTP" label, its sign-in colour and its enabled state are
 * restored and the remaining time is set to 0.
 */
package app.feed;

import android.os.CountDownTimer;

import com.pocket.news.R;

public class ResendOtpTimer extends CountDownTimer {

    public final OtpVerifyFragment fragment;

    public ResendOtpTimer(OtpVerifyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // At finish the views are updated only while the fragment still has an activity and isAdded()
        // holds.
        if (fragment.activity != null && fragment.isAdded()) {
            OtpVerifyFragment.getResendText(fragment).setText("Resend OTP");
            OtpVerifyFragment.getResendText(fragment).setTextColor(fragment.getResources().getColor(R.color.signincolor));
            OtpVerifyFragment.getResendText(fragment).setEnabled(true);
            OtpVerifyFragment.setRemainingMillis(fragment, 0L);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time is stored on every tick, so the fragment always holds the current
        // value.
        OtpVerifyFragment.setRemainingMillis(fragment, millisUntilFinished);
        // Integer division drops the fraction, so 29,999 ms shows as 29 seconds and the last tick
        // can show 0.
        long seconds = millisUntilFinished / 1000;
        String text = String.valueOf((int) seconds);
        OtpVerifyFragment.getResendText(fragment).setText("Resend OTP (" + text + " Seconds)");
    }
}
