package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

/**
 * Clase que controla Dialogs genéricos del tipo 4
 */
public class DialogFragmentQuestionType4 extends DialogFragment {
    /**
     * Instancia de OnDialogType4Listener para ejecuar metodos
     */
    private OnDialogType4Listener listener;

    /**
     * Constructo de la clase
     */
    public DialogFragmentQuestionType4() {
    }

    /**
     * Constructo de la clase
     * @param listener OnDialogType4Listener para ejecuar metodos
     */
    public DialogFragmentQuestionType4(OnDialogType4Listener listener) {
        // Kept only in this field. When the system recreates the dialog it uses the no-argument
        // constructor, so onCreate takes the host as the listener.
        this.listener = listener;
    }

    /**
     * Método de carga de la clase
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rotation or a process recreation the listener is the fragment or activity that
        // shows the dialog, when it implements OnDialogType4Listener.
        Object host = (getParentFragment() != null) ? getParentFragment() : getActivity();
        if (listener == null && host instanceof OnDialogType4Listener) {
            listener = (OnDialogType4Listener) host;
        }
    }

    /**
     * Método que crea la vista al cargar la clase
     * @param inflater      LayoutInflater
     * @param container     ViewGroup
     * @param savedInstanceState Bundle
     * @return  View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // If there are no arguments, the exception is caught and both texts stay empty instead of
        // crashing the dialog.
        String titleType4 = "", questionType4 = "";
        try {
            Bundle argumentos = getArguments();
            titleType4 = argumentos.getString("TITLE_TYPE_4");
            questionType4 = argumentos.getString("QUESTION_TYPE_4");
        } catch (Exception e) {
            e.printStackTrace();
            titleType4 = "";
            questionType4 = "";
        }

        View v = inflater.inflate(R.layout.dialog_fragment_question_type4, container, false);
        TextView tv_title = v.findViewById(R.id.textView_dialog_title);
        // getString returns null for a missing key, so null is shown as empty text.
        tv_title.setText((titleType4 == null)? "" : titleType4);
        TextView tv_question = v.findViewById(R.id.textView_dialog_message);
        tv_question.setText((questionType4 == null)? "" : questionType4);
        // Lets a long question scroll inside the TextView instead of being cut off.
        tv_question.setMovementMethod(new ScrollingMovementMethod());
        Button btn_cancel = v.findViewById(R.id.btn_cancel);
        // The listener runs before dismiss(), so it sees the dialog still attached. A null
        // listener just closes the dialog.
        btn_cancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickCancel();
            }
            dismiss();
        });

        Button btn_accept = v.findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickAccept();
            }
            dismiss();
        });

        return v;
    }

    public interface OnDialogType4Listener{
        void onClickAccept();
        void onClickCancel();
    }
}
