package app.feed;

public class SignUpSignOutListener implements c.k.b.b.k.c_2<Void> {
    public SignUpSignOutListener(SignUpFragment fragment) {
    }

    @Override
    public void a(c.k.b.b.k.g_2<Void> task) {
        // nothing to do on completion
    }
}
