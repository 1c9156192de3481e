package unnamed;

/** Back handling. Kind 2: home screen, 3: play screen; both leave the screen. */
public final class BackCallback extends BackPressedCallback {
    private final BaseAppActivity activity;
    private final int kind;

    public BackCallback(BaseAppActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
            case 3:
                activity.finish();
                break;
        }
    }
}
