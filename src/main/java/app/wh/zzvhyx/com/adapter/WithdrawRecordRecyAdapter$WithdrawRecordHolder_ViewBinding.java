/*
 * Connects the three text fields of a withdrawal-record row holder to the views of its layout and
 * releases them again. The constructor looks each view up by id under the source view and throws,
 * naming the field, if a view is missing or has another type. unbind nulls the same three fields
 * and rejects a second call.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WithdrawRecordRecyAdapter$WithdrawRecordHolder_ViewBinding implements Unbinder {
  private WithdrawRecordRecyAdapter.WithdrawRecordHolder target;

  public WithdrawRecordRecyAdapter$WithdrawRecordHolder_ViewBinding(
      WithdrawRecordRecyAdapter.WithdrawRecordHolder target, View source) {
    this.target = target;

    target.tvRecordMoney = Utils.findRequiredViewAsType(source, R.id.txt_record_money, "field 'tvRecordMoney'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.txt_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvRecordType = Utils.findRequiredViewAsType(source, R.id.txt_record_type, "field 'tvRecordType'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordRecyAdapter.WithdrawRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordMoney = null;
    target.tvRecordDate = null;
    target.tvRecordType = null;
  }
}
