/*
 * Receives the result of InviteFragment's short-link request. On success, the short link becomes
 * the fragment's referralLink and is shown on screen, which switches both share buttons to the
 * link. On failure, the long link is only displayed, referralLink stays empty, and a "Something
 * went wrong." message appears. Both paths dismiss the progress dialog.
 */
package app.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ReferralLinkListener implements OnCompleteListener<ShortDynamicLink> {
    public final String longLink;
    public final InviteFragment fragment;

    public ReferralLinkListener(InviteFragment inviteFragment, String str) {
        this.fragment = inviteFragment;
        this.longLink = str;
    }

    @Override
    // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<ShortDynamicLink> task) {
        String str = this.longLink;
        InviteFragment inviteFragment = this.fragment;
        if (task.isSuccessful()) {
            ShortDynamicLink dynamicLinkResult = task.getResult();
            // Concatenating with "" turns the returned Uri into its string form.
            inviteFragment.referralLink = "" + dynamicLinkResult.getShortLink();
            inviteFragment.referralLinkView.setText(inviteFragment.referralLink);
            inviteFragment.progressDialog.dismiss();
            return;
        }
        // Only the view shows the long link; referralLink is left empty, so sharing still falls
        // back to the store listing.
        inviteFragment.referralLinkView.setText(str);
        inviteFragment.snackbarUtil.showMessage(inviteFragment.rootLayout, "Something went wrong.");
        inviteFragment.progressDialog.dismiss();
    }
}
