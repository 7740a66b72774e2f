/*
 * Collects a comment for one item, checks it and posts it to the server. onCreateView reads the
 * "from" and "id" arguments, inflates one of two forms and copies its views into shared fields, so
 * addComment works on either form. addComment validates the input, picks the endpoint by "from"
 * and posts asynchronously. The callback shows the result and, on success, asks the host to reload
 * before dismissing. Fields the chosen form lacks stay null, and addComment reads only those the
 * form has.
 */
package com.app.newdiamondworld.Dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.app.newdiamondworld.R;
import com.app.newdiamondworld.Retrofit.RestService;
import com.app.newdiamondworld.Retrofit.RetrofitApiClient;
import com.app.newdiamondworld.databinding.DialogAddCommentBinding;
import com.app.newdiamondworld.databinding.NewsForDialogAddCommentBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comment form for the item named by the arguments "from" ("news", "photos" or "videos") and "id".
 * News asks for name, town, state, e-mail and comment; photos and videos for name, country, e-mail
 * and comment. After a comment is stored the host activity (a FetchMoreComments) reloads its
 * comments and the dialog closes.
 */
public class AddCommentDialog extends DialogFragment {
    private String from;
    private String id;
    /**
     * editTown and editState are set only for the news form, and editCountry only for the other
     * form.
     */
    private EditText editName, editEmail, editComment, editTown, editState, editCountry;
    private ProgressBar progressBar;

    public interface FetchMoreComments {
        void fetchComments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The animation style is set on this dialog's window before the content is inflated.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The arguments must be set before the dialog is shown. A missing "from" is null here,
        // which picks the non-news form and later the image-comment endpoint.
        from = getArguments().getString("from");
        id = getArguments().getString("id");

        View root;
        Button btnAddComment;
        Button btnCancel;
        if ("news".equals(from)) {
            NewsForDialogAddCommentBinding binding = NewsForDialogAddCommentBinding.inflate(inflater, container, false);
            editName = binding.editName;
            editTown = binding.editTown;
            editState = binding.editState;
            editEmail = binding.editEmail;
            editComment = binding.editComment;
            progressBar = binding.progressBar;
            btnAddComment = binding.btnAddComment;
            btnCancel = binding.btnCancel;
            root = binding.getRoot();
        } else {
            DialogAddCommentBinding binding = DialogAddCommentBinding.inflate(inflater, container, false);
            editName = binding.editName;
            editCountry = binding.editCountry;
            editEmail = binding.editEmail;
            editComment = binding.editComment;
            progressBar = binding.progressBar;
            btnAddComment = binding.btnAddComment;
            btnCancel = binding.btnCancel;
            root = binding.getRoot();
        }

        btnAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addComment();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog window exists with its content, to make it full width
        // and as tall as its content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addComment() {
        String name = editName.getText().toString();
        String email = editEmail.getText().toString();
        String comment = editComment.getText().toString();
        boolean isNews = "news".equals(from);
        // Blanks take the place of the fields the chosen form lacks, so its null views are never
        // read.
        String town = isNews ? editTown.getText().toString() : "";
        String state = isNews ? editState.getText().toString() : "";
        String country = isNews ? "" : editCountry.getText().toString();

        // Same checks and messages as RateMeDialog.
        if (name.length() == 0 || email.length() == 0 || comment.length() == 0
                || (isNews ? town.length() == 0 || state.length() == 0 : country.length() == 0)) {
            // Reached when any field the form shows is empty; text made only of spaces counts as
            // filled.
            Toast.makeText(getActivity(), "All fields are required.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the platform's EMAIL_ADDRESS pattern on the text as typed.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(getActivity(), "Input valid email.", Toast.LENGTH_SHORT).show();
            return;
        }

        RestService restService = RetrofitApiClient.getClient().create(RestService.class);
        Call<JsonObject> call;
        if (isNews) {
            // "1" asks for the comment to be shown with the news item.
            call = restService.insertComment(id, name, email, town, state, comment, "1");
        } else if ("videos".equals(from)) {
            // The video and image endpoints take the comment before the name, unlike
            // insertComment.
            call = restService.insertVideoComment(id, comment, name, email, country);
        } else {
            // Any "from" other than "news" or "videos", "photos" included, posts an image comment.
            call = restService.insertImageComment(id, comment, name, email, country);
        }
        // The bar appears only after validation passes; the callbacks hide it while the dialog is
        // still attached.
        progressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The answer can arrive after the dialog was dismissed, when getActivity would be
                // null and the views gone, so such answers are dropped.
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                JsonObject result = response.body();
                // A non-200 code, a null body or a missing key becomes an empty array and ends in
                // the generic toast.
                JsonArray insert = response.code() == 200 && result != null && result.has("Insert comment")
                        ? result.get("Insert comment").getAsJsonArray() : new JsonArray();
                if (insert.size() > 0) {
                    JsonObject status = insert.get(0).getAsJsonObject();
                    // Only an exact "Yes" counts as stored; otherwise the server's StatusMessage
                    // is shown.
                    if ("Yes".equals(status.get("isSuccess").getAsString())) {
                        Toast.makeText(getActivity(), "Thank You !", Toast.LENGTH_SHORT).show();
                        // A host that does not implement FetchMoreComments gets no reload, and the
                        // dialog still closes.
                        if (getActivity() instanceof FetchMoreComments) {
                            ((FetchMoreComments) getActivity()).fetchComments();
                        }
                        // Dismissed after the reload is started, so the host's list is already
                        // refreshing as the dialog closes.
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), status.get("StatusMessage").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Oops ! something went wrong , please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
