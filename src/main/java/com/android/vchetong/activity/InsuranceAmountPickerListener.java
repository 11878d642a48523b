/*
 * Maps i from 0 to 4 onto the labels 5万, 10万, 20万, 50万 and 100万 in dszxianPriceView; for example i
 * of 2 shows 20万, and any other i leaves the text unchanged.
 */
package com.android.vchetong.activity;

class InsuranceAmountPickerListener implements com.bigkoo.a.l
{
  InsuranceAmountPickerListener( DetailsInsuranceActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void a( Object object, int i )
  {
    if( i == 0 )
      this.activity.dszxianPriceView.setText( "5万" );
    else if( i == 1 )
      this.activity.dszxianPriceView.setText( "10万" );
    else if( i == 2 )
      this.activity.dszxianPriceView.setText( "20万" );
    else if( i == 3 )
      this.activity.dszxianPriceView.setText( "50万" );
    else if( i == 4 )
      this.activity.dszxianPriceView.setText( "100万" );
  }

  final DetailsInsuranceActivity activity;
}
