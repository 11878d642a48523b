/*
 * Handles the contact list reply. While isLoading is set, a reply with "sta" equal to "1" replaces
 * the fragment's local cache. Any cached rows are removed first, then every contact is both added
 * to the adapter and inserted into responseCache. Other replies show a fixed toast. The loading
 * dialog is dismissed either way, and nothing at all happens after a cancel.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ContactInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class ContectListCallback implements ObjectCallback {
    final ContectFragment contectFragment;

    ContectListCallback(ContectFragment contectFragment) {
        this.contectFragment = contectFragment;
    }

    @Override
    public void onError(int statusCode) {
        // After a cancel the error is ignored, because the dialog is already gone.
        if (this.contectFragment.isLoading) {
            this.contectFragment.loadingDialog.dismiss();
            UiUtils.showNetworkError(this.contectFragment.getActivity());
        }
    }

    @Override
    public void onObjectLoaded(JSONObject object) {
        if (this.contectFragment.isLoading) {
            if (object.optString("sta").equals("1")) {
                JSONArray array = object.optJSONArray("msg");

                // The cache is cleared only when it already holds rows, so a new reply replaces
                // the stored list instead of adding to it.
                int num = this.contectFragment.responseCache.queryAll().size();
                System.out.println("-----size-1----" + num);
                if (num != 0) {
                    this.contectFragment.responseCache.deleteDatabase(this.contectFragment.getActivity());
                }

                // Each contact goes to the adapter and the cache in the same step, so both keep
                // the reply's order.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.optJSONObject(i);

                    String token = jsonObject.optString("token");
                    String employeeno = jsonObject.optString("employeeno");
                    String employeename = jsonObject.optString("employeename");
                    String headimgurl = jsonObject.optString("headimgurl");
                    String sex = jsonObject.optString("sex");
                    String birthday = jsonObject.optString("birthday");
                    String tel = jsonObject.optString("tel");
                    String password = jsonObject.optString("password");
                    String groupid = jsonObject.optString("groupid");
                    String email = jsonObject.optString("email");
                    String address = jsonObject.optString("address");
                    String competence = jsonObject.optString("competence");
                    String group_level = jsonObject.optString("group_level");
                    String device_token = jsonObject.optString("device_token");
                    String session_token = jsonObject.optString("session_token");
                    String groupname = jsonObject.optString("groupname");

                    ContactInfo contact = new ContactInfo(token, employeeno, employeename, headimgurl, sex, birthday, tel, password, groupid, email, address, competence, group_level, device_token, session_token, groupname);
                    this.contectFragment.contactAdapter.addItem(contact);

                    // The cache gets the same sixteen values, in the same order, as the
                    // ContactInfo built above.
                    this.contectFragment.responseCache.insert(token, employeeno, employeename, headimgurl, sex, birthday, tel, password, groupid, email, address, competence, group_level, device_token, session_token, groupname);
                }
            } else {
                UiUtils.showToast(this.contectFragment.getActivity(), "请求数据失败");
            }

            this.contectFragment.loadingDialog.dismiss();
        }
    }
}
