/*
 * Implements com.bigkoo.a.k with an empty a(Object) body, so a call changes no state.
 */
package com.android.vchetong.activity;

class InsurancePickerDismissListener implements com.bigkoo.a.k
{
  InsurancePickerDismissListener( DetailsInsuranceActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object )
  {
  }

  final DetailsInsuranceActivity activity;
}
