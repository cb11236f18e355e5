// Stand-in for the RongCloud IM SDK, which no registry here serves: start options (kept, not used).
package io.rong.imlib.model;

public class InitOption {
    private final boolean push;

    private InitOption(boolean push) { this.push = push; }

    public boolean isEnablePush() { return push; }

    public static class Builder {
        private boolean push;

        public Builder enablePush(boolean b) { push = b; return this; }
        public InitOption build() { return new InitOption(push); }
    }
}
