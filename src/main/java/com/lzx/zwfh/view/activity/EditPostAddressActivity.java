/*
 * Form screen for adding a postal address or editing one passed in as the Parcelable extra "data".
 * When the extra exists, the form's fields are filled from it. The district is picked in a bottom
 * dialog that writes a display name into tvDistrict's text and a code into its tag. On confirm,
 * submit checks the fields in a fixed order and stops at the first failure with a toast. Otherwise
 * it copies the values into the bean, new or existing, and hands it to the presenter. The
 * presenter reports back through saveSuccess, which closes the screen and posts a
 * PostAddressChangeEvent. Touching outside the focused text field hides the soft keyboard.
 */
package com.lzx.zwfh.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.solteza.base.utils.StringUtil;
import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityEditPostAddressBinding;
import com.lzx.zwfh.entity.PostAddressBean;
import com.lzx.zwfh.event.PostAddressChangeEvent;
import com.lzx.zwfh.presenter.EditPostAddressPresenter;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.widget.AddressBottomDialog;
import com.solvator.library.widget.OnAddressSelectedListener;

import org.greenrobot.eventbus.EventBus;

public class EditPostAddressActivity extends BaseTitleActivity<EditPostAddressPresenter> {
    /**
     * Null while adding; when editing it is the bean from the intent, which submit changes in
     * place so its other fields are kept.
     */
    private PostAddressBean mPostAddressBean;
    /**
     * Built on the first district tap, reused after that, and dismissed in onDestroy.
     */
    private AddressBottomDialog mAddressBottomDialog;
    private ActivityEditPostAddressBinding viewBinding;
    @Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityEditPostAddressBinding.inflate(getLayoutInflater(),container,true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
		//添加topbar的返回图标和文字
		setSwipeBackEnable(false);
		setLeftIon(R.drawable.title_back_icon);
		// Whether this extra is present decides both the title and whether the form is prefilled.
		mPostAddressBean = getIntent().getParcelableExtra("data");
		if(mPostAddressBean==null){
			setTitle("新增地址",TITLE_ALIGN_CENTER);
		}else{
			setTitle("编辑地址",TITLE_ALIGN_CENTER);
			setData(mPostAddressBean);
		}
		// submit calls mPresenter, so this assignment must happen before the user can confirm.
		mPresenter=new EditPostAddressPresenter(this);
    }
	
	
	

	
	 /**
	  * Stores the bean even when it is null, but then leaves the fields as they are. The area code
	  * goes into tvDistrict's tag because submit reads the code from the tag, not from the text.
	  */
	 public void setData(PostAddressBean postAddressBean){
		 mPostAddressBean=postAddressBean;
		 if(postAddressBean==null){
			 return;
		 }
    	viewBinding.editName.setText(postAddressBean.getName());
    	viewBinding.editPhone.setText(postAddressBean.getMobile());
    	viewBinding.tvDistrict.setText(postAddressBean.getAreaName());
    	viewBinding.tvDistrict.setTag(postAddressBean.getAreaCode());
    	viewBinding.editAddress.setText(postAddressBean.getAddressDetail());
    	viewBinding.editPostCode.setText(postAddressBean.getPostCode());
    	viewBinding.switchDefault.setChecked(postAddressBean.isDefaultFlg());
    }
	

   	@OnClick({R.id.title_back_btn, R.id.btn_select_district,R.id.btn_confirm})
   	void onClicked(View v){
   		// Ids other than the three listed fall through and do nothing.
   		switch (v.getId()){
   			case R.id.title_back_btn:
   				finish();
   				break;
			case R.id.btn_select_district:
				showDistrictDialog();
				 break;
			 case R.id.btn_confirm:
				 submit();
				 break;
   		}
   	}
      /**
       * 地址选择对话框
       */
      private void showDistrictDialog(){
          if(mAddressBottomDialog==null){
              mAddressBottomDialog=new AddressBottomDialog(this, 3);
              mAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                  @Override
                  public void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean town) {
                      // The names are joined with no separator (each append("") adds nothing), and
                      // a null level adds an empty string. With province "A", city "B" and county
                      // and town null, the text becomes "AB".
                      StringBuilder address=new StringBuilder();
                      address.append(province==null?"":province.getName()).append("");
                      address.append(city==null?"":city.getName()).append("");
                      address.append(county==null?"":county.getName()).append("");
                      address.append(town==null?"":town.getName());
                      viewBinding.tvDistrict.setText(address.toString());
                      // The tag gets the city's code, not the county's or town's, and submit later
                      // sends that tag as areaCode.
                      viewBinding.tvDistrict.setTag(city.getCode());
                      if(mAddressBottomDialog!=null){
                          mAddressBottomDialog.dismiss();
                      }
                  }
              });
              mAddressBottomDialog.setTextSize(15.0F);
              mAddressBottomDialog.setIndicatorBackgroundColor(R.color.theme_color);
              mAddressBottomDialog.setTextSelectedColor(R.color.theme_color);
              mAddressBottomDialog.setTextUnSelectedColor(R.color.color_333333);
          }
          mAddressBottomDialog.show();
      }
	  
	  	
	  /**
	   * Checks run in this order: name, phone present, phone format by
	   * StringUtil.isChinaPhoneLegal, area, detail, post code. The first one that fails shows its
	   * toast and returns without saving.
	   */
	  private void submit(){
		// A null getText gives null, which TextUtils.isEmpty treats as empty, so the toast path
		// covers it too.
		String name=viewBinding.editName.getText() ==null?null:viewBinding.editName.getText().toString().trim();
		if(TextUtils.isEmpty(name)){
			showToast("请输入收件人姓名");
			return;
		}
		String phone=viewBinding.editPhone.getText() ==null?null:viewBinding.editPhone.getText().toString().trim();
		if(TextUtils.isEmpty(phone)){
			showToast("请输入收件人手机号");
			return;
		}
		if(!StringUtil.isChinaPhoneLegal(phone)){
			showToast("请输入正确的手机号");
			return;
		}
		String areaCode=viewBinding.tvDistrict.getTag() ==null?null:viewBinding.tvDistrict.getTag().toString();
		// Only the code is validated; the area name is saved as displayed, whatever the text is.
		String areaName=viewBinding.tvDistrict.getText() ==null?null:viewBinding.tvDistrict.getText().toString();
		// An area counts as chosen only once the tag holds a code, either from setData or from the
		// dialog.
		if(TextUtils.isEmpty(areaCode)){
			showToast("请选择地区");
			return;
		}
		String detail=viewBinding.editAddress.getText() ==null?null:viewBinding.editAddress.getText().toString().trim();
		if(TextUtils.isEmpty(detail)){
			showToast("请输入详细地址");
			return;
		}
		String postCode=viewBinding.editPostCode.getText() ==null?null:viewBinding.editPostCode.getText().toString().trim();
		if(TextUtils.isEmpty(postCode)){
			showToast("请输入邮政编码");
			return;
		}
		// In add mode the first successful submit creates the bean; a later retry reuses it.
		if(mPostAddressBean==null){
			mPostAddressBean=new PostAddressBean();
		}
		mPostAddressBean.setName(name);
		mPostAddressBean.setMobile(phone);
		mPostAddressBean.setAreaName(areaName);
		mPostAddressBean.setAreaCode(areaCode);
		mPostAddressBean.setAddressDetail(detail);
		mPostAddressBean.setPostCode(postCode);
		mPostAddressBean.setDefaultFlg(viewBinding.switchDefault.isChecked());
		mPresenter.savePostAddress(mPostAddressBean);
	  }
	  
	  	//保存地址成功
	  public void saveSuccess(){
		  // The activity finishes first and the change event is posted after, so subscribers such
		  // as a list screen can reload.
		  finish();
			EventBus.getDefault().post(new PostAddressChangeEvent());
		}
  
	  //点击页面空白处隐藏软键盘
	  @Override
	  public boolean dispatchTouchEvent(MotionEvent ev) {
		  // Acts only on ACTION_DOWN, so once per gesture. The event still goes on to super, so
		  // normal touch handling is not blocked.
		  if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			  View v = getCurrentFocus();
			  hideKeyboard(ev, v, this);
		  }
		  return super.dispatchTouchEvent(ev);
	  }
	
	 //隐藏软键盘
		public void hideKeyboard(MotionEvent ev, View v, Activity act) {
		try {
			// When focus is null or not on an EditText, nothing happens.
			if (v instanceof EditText) {
				if (v != null) {
					// Gets the field's bounds in screen coordinates. A field at (40, 300) sized
					// 600x120 gives right 640 and bottom 420.
					int[] l = { 0, 0 };
					v.getLocationOnScreen(l);
					int left = l[0],
							top = l[1],
							right = left + v.getWidth(),
							bottom = top + v.getHeight();
					// Compares the touch's raw screen coordinates with the field's bounds, edges
					// counting as inside. A tap inside the field keeps the keyboard open; any tap
					// outside hides it.
					if (ev.getRawX() < left || ev.getRawX() > right
							|| ev.getRawY() < top || ev.getRawY() > bottom) {
						// 点击非EditText区域，函数返回一个binder，向系统指定发送消息来隐藏键盘
						IBinder token = v.getWindowToken();
						// 获得输入法管理器对象
						InputMethodManager inputMethodManager=(InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputMethodManager.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
					}
				}
			}
		} catch (Exception e) {
			// Any exception is printed and swallowed, so touch dispatch still goes on.
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialog's window from outliving the activity.
		if (mAddressBottomDialog != null) {
			mAddressBottomDialog.dismiss();
		}
		super.onDestroy();
	}

}
