/*
 * Countdown for OtpVerifyFragment's resend text that behaves the same as ResendOtpTimer. Ticks
 * store the remaining milliseconds and show the whole seconds left. Finishing, while the fragment
 * is still attached, restores the "Resend OTP" label, colour and enabled state and sets the
 * remaining time to 0.
 */
package app.feed;

import android.os.CountDownTimer;

import com.pocket.news.R;

public class ResendOtpTimerAlt extends CountDownTimer {

    public final OtpVerifyFragment fragment;

    public ResendOtpTimerAlt(OtpVerifyFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // The finish updates run only while the fragment still has an activity and isAdded() holds.
        if (fragment.activity != null && fragment.isAdded()) {
            OtpVerifyFragment.getResendText(fragment).setText("Resend OTP");
            OtpVerifyFragment.getResendText(fragment).setTextColor(fragment.getResources().getColor(R.color.signincolor));
            OtpVerifyFragment.getResendText(fragment).setEnabled(true);
            OtpVerifyFragment.setRemainingMillis(fragment, 0L);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick updates the fragment's remaining time before the text, so both show the same
        // moment.
        OtpVerifyFragment.setRemainingMillis(fragment, millisUntilFinished);
        // Whole seconds come from integer division, so 15,400 ms shows as 15 seconds.
        long seconds = millisUntilFinished / 1000;
        String text = String.valueOf((int) seconds);
        OtpVerifyFragment.getResendText(fragment).setText("Resend OTP (" + text + " Seconds)");
    }
}
