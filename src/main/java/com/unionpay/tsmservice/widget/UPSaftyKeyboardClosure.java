/*
 * Routes messages posted to an Android Handler to the UPSaftyKeyboard's show, hide and
 * editor-changed listeners, reading and writing the keyboard's fields directly.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboardClosure
  implements Handler.Callback
{
  final UPSaftyKeyboard keyboard;

  UPSaftyKeyboardClosure(UPSaftyKeyboard keyboard)
  {
    this.keyboard = keyboard;
  }

  // what: 0 = keyboard shown, 1 = keyboard hidden, 2 = active editor changed (arg1 = editor index)
  @Override
  public final boolean handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    case 0:
      if (this.keyboard.onShowListener != null)
        this.keyboard.onShowListener.onShow();
      return true;
    case 1:
      if (this.keyboard.onHideListener != null)
        this.keyboard.onHideListener.onHide();
      UPSaftyKeyboard.access$11600(this.keyboard);
      return true;
    case 2:
      // The editor index from arg1 is stored only when a listener is registered; otherwise
      // currentEditorIndex keeps its old value.
      if (this.keyboard.onEditorChangedListener != null)
      {
        this.keyboard.currentEditorIndex = paramMessage.arg1;
        this.keyboard.onEditorChangedListener.onEditorChanged(this.keyboard.currentEditorIndex);
      }
      return true;
    // Returning false lets the Handler pass unrecognised codes on to its own handleMessage.
    default:
      return false;
    }
  }
}
