/*
 * Connects MedicineRecordActivity's list field to the RecyclerView with id rv_medicine_record
 * inside the source view, and clears the field again on unbind.
 */
package com.alleno.hmrmyy.report.medicine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alleno.hmrmyy.report.ReportResources;

public class MedicineRecordActivity_ViewBinding implements Unbinder {
  private MedicineRecordActivity target;

  @UiThread
  public MedicineRecordActivity_ViewBinding(MedicineRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or is not a RecyclerView, and the quoted
    // text names the field in that error.
    target.mRvMedicineRecord = Utils.findRequiredViewAsType(source, ReportResources.IdRes.rv_medicine_record, "field 'mRvMedicineRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineRecordActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMedicineRecord = null;
  }
}
