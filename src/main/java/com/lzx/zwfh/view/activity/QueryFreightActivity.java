/*
 * Freight price lookup: the user picks a sending and a receiving city from bottom address dialogs,
 * enters weight and volume, and asks the presenter for the fee, which is shown through
 * updateCharge. Each chosen city's code is stored as the tag of its text view, and those tags are
 * the only source of codes for the request. A swap button animates the two city views past each
 * other and flips isReversed. The fee request reads that flag to decide which code is the start
 * and which the arrival, because the views' contents never change place.
 */
package com.lzx.zwfh.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solteza.base.view.activity.BaseTitleActivity;
import com.lzx.zwfh.R;
import com.lzx.zwfh.databinding.ActivityQueryFreightBinding;
import com.lzx.zwfh.entity.OrderFeeBean;
import com.lzx.zwfh.presenter.QueryFreightPresenter;
import com.solvator.library.bean.AreaBean;
import com.solvator.library.widget.AddressBottomDialog;
import com.solvator.library.widget.OnAddressSelectedListener;

import java.util.HashMap;
import java.util.Map;

public class QueryFreightActivity extends BaseTitleActivity<QueryFreightPresenter> {

    private ActivityQueryFreightBinding viewBinding;

    /**
     * Each dialog is created on the first tap of its city field and reused on later taps.
     */
    private AddressBottomDialog mSendAddressBottomDialog;
    private AddressBottomDialog mReceiveAddressBottomDialog;

    /**
     * True after an odd number of completed swap animations, when the two city views sit visually
     * in each other's place.
     */
    private boolean isReversed;

    private ValueAnimator mValueAnimator;

    /**
     * Vertical gap between the two city views' tops, measured once when the animator is first
     * built.
     */
    private int distance;

	@Override
    protected View getContentView(ViewGroup container) {
        viewBinding = ActivityQueryFreightBinding.inflate(getLayoutInflater(), container, true);
        return viewBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("价格查询", TITLE_ALIGN_CENTER);
		// The presenter must exist before the query button reaches getOrderFee.
		mPresenter = new QueryFreightPresenter(this);
    }

    @OnClick({R.id.title_back_btn, R.id.tv_send_city, R.id.tv_receive_city, R.id.btn_reverse, R.id.btn_query})
    void onClicked(View view){
        switch (view.getId()){
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.btn_query:
                getOrderFee();
                break;
            case R.id.btn_reverse:
                reverse();
                break;
            case R.id.tv_send_city:
                if (mSendAddressBottomDialog == null){
                    mSendAddressBottomDialog = new AddressBottomDialog(this, 2);
                    mSendAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean street) {
                            // Joins the non-null level names with no separator for display; only
                            // the city code is kept as the tag, so the query uses the city
                            // whatever county or street was chosen.
                            String text = (province == null ? "" : province.getName()) +
                                    (city == null ? "" : city.getName()) +
                                    (county == null ? "" : county.getName()) +
                                    (street == null ? "" : street.getName());
                            viewBinding.tvSendCity.setText(text);
                            viewBinding.tvSendCity.setTag(city.getCode());
                            if (mSendAddressBottomDialog != null) {
                                mSendAddressBottomDialog.dismiss();
                            }
                        }
                    });

                    mSendAddressBottomDialog.setTextSize(15);
                    mSendAddressBottomDialog.setIndicatorBackgroundColor(R.color.theme_color);
                    mSendAddressBottomDialog.setTextSelectedColor(R.color.theme_color);
                    mSendAddressBottomDialog.setTextUnSelectedColor(R.color.color_333333);
                }
                mSendAddressBottomDialog.show();
                break;
            case R.id.tv_receive_city:
                if (mReceiveAddressBottomDialog == null){
                    mReceiveAddressBottomDialog = new AddressBottomDialog(this, 2);
                    mReceiveAddressBottomDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                        @Override
                        public void onAddressSelected(AreaBean province, AreaBean city, AreaBean county, AreaBean street) {
                            String text = (province == null ? "" : province.getName()) +
                                    (city == null ? "" : city.getName()) +
                                    (county == null ? "" : county.getName()) +
                                    (street == null ? "" : street.getName());
                            viewBinding.tvReceiveCity.setText(text);
                            viewBinding.tvReceiveCity.setTag(city.getCode());
                            if (mReceiveAddressBottomDialog != null) {
                                mReceiveAddressBottomDialog.dismiss();
                            }
                        }
                    });

                    mReceiveAddressBottomDialog.setTextSize(15);
                    mReceiveAddressBottomDialog.setIndicatorBackgroundColor(R.color.theme_color);
                    mReceiveAddressBottomDialog.setTextSelectedColor(R.color.theme_color);
                    mReceiveAddressBottomDialog.setTextUnSelectedColor(R.color.color_333333);
                }
                mReceiveAddressBottomDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Requires both cities, then plays the swap animation. The animator is built once and replayed
     * on later calls; the update listener picks the direction from isReversed, which flips only
     * when a run ends. Example: tops of 100 and 220 give a distance of 120. The first run moves
     * the send view 0→120 and the receive view 0→−120, and the next run brings both back to 0.
     */
    public void reverse(){
        String sendCode = viewBinding.tvSendCity.getTag() == null ? null : viewBinding.tvSendCity.getTag().toString();
        if (TextUtils.isEmpty(sendCode)){
            showToast("请选择寄出城市");
            return;
        }
        String receiveCode = viewBinding.tvReceiveCity.getTag() == null ? null : viewBinding.tvReceiveCity.getTag().toString();
        if (TextUtils.isEmpty(receiveCode)){
            showToast("请选择收件城市");
            return;
        }
        if (mValueAnimator == null){
            int sendCityPosition = viewBinding.tvSendCity.getTop();
            int receiveCityPosition = viewBinding.tvReceiveCity.getTop();
            distance = receiveCityPosition - sendCityPosition;
            mValueAnimator = ValueAnimator.ofInt(0, distance);
            mValueAnimator.setRepeatCount(0);
            mValueAnimator.setDuration(400);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    if (isReversed){
                        viewBinding.tvSendCity.setTranslationY(distance - currentValue);
                        viewBinding.tvReceiveCity.setTranslationY(currentValue - distance);
                    }else{
                        viewBinding.tvSendCity.setTranslationY(currentValue);
                        viewBinding.tvReceiveCity.setTranslationY(-currentValue);
                    }
                }
            });

            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Flipping only at the end keeps the flag fixed during a run, so every frame
                    // of one run moves in the same direction.
                    isReversed = !isReversed;
                }
            });
        }
        mValueAnimator.start();
    }

    /**
     * Checks send city, receive city, weight and volume in that order; the first empty one shows a
     * prompt and stops. Weight and volume go to the presenter as the entered text, not as parsed
     * numbers.
     */
    private void getOrderFee(){
        String sendCode = viewBinding.tvSendCity.getTag() == null ? null : viewBinding.tvSendCity.getTag().toString();
        if (TextUtils.isEmpty(sendCode)){
            showToast("请选择寄出城市");
            return;
        }
        String receiveCode = viewBinding.tvReceiveCity.getTag() == null ? null : viewBinding.tvReceiveCity.getTag().toString();
        if (TextUtils.isEmpty(receiveCode)){
            showToast("请选择收件城市");
            return;
        }
        String weight = viewBinding.editWeight.getText() == null ? null : viewBinding.editWeight.getText().toString();
        if (TextUtils.isEmpty(weight)){
            showToast("请输入重量");
            return;
        }
        String volume = viewBinding.editVolume.getText() == null ? null : viewBinding.editVolume.getText().toString();
        if (TextUtils.isEmpty(volume)){
            showToast("请输入体积");
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        // When reversed, the receive view sits visually on top, so its code becomes the start and
        // the send view's code becomes the arrival.
        paramsMap.put("startAddressCode", isReversed ? receiveCode : sendCode);
        paramsMap.put("arriveAddressCode", isReversed ? sendCode : receiveCode);
        paramsMap.put("goodsWeight", weight);
        paramsMap.put("goodsVolume", volume);
        mPresenter.getOrderFee(paramsMap);
    }

    /**
     * Concatenating with an empty string turns the amount into text, so setText shows the number
     * itself.
     */
    public void updateCharge(OrderFeeBean orderFeeBean){
        viewBinding.tvCharge.setText("" + orderFeeBean.getAmount());
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops frame updates to the views after the screen is gone, and dismissing the
        // dialogs keeps them from outliving the activity window.
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
        }
        if (mSendAddressBottomDialog != null) {
            mSendAddressBottomDialog.dismiss();
        }
        if (mReceiveAddressBottomDialog != null) {
            mReceiveAddressBottomDialog.dismiss();
        }
        super.onDestroy();
    }

}
