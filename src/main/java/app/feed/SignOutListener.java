package app.feed;

public class SignOutListener implements c.k.b.b.k.c_2<Void> {
    public SignOutListener(SignInFragment fragment) {
    }

    @Override
    public void a(c.k.b.b.k.g_2<Void> task) {
        // nothing to do on completion
    }
}
