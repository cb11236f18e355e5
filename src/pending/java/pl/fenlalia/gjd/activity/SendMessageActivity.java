package pl.fenlalia.gjd.activity;

import activity.LocalizableActivity;

import app.listeners.ActivityClickListener;

import android.os.Bundle;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityMessageBinding;

public class SendMessageActivity extends LocalizableActivity {

    public static final int noneValue = 0;
    public ActivityMessageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; member is read right after it to fill the title.
        memberRequired = true;
        super.onCreate(savedInstanceState);
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.titleText.setText(member.getName());
        binding.messageInput.requestFocus();
        binding.sendButton.setOnClickListener(new ActivityClickListener(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on every resume rather than once in onCreate. messages_remaining is a format
        // string that takes messagesLeft.
        binding.statusText.setText(String.format(getString(R.string.messages_remaining), GJDApplication.instance.getDataHolder().messagesLeft));
    }
}
