/*
 * Shows a city picker whose rows are grouped under initial letters. initViews wires the list, its
 * layout manager and the letter index, then creates SelectCityPresenter and asks it for the
 * cities. onCityList takes the city list and orders it by the letter initialOf gives each name. It
 * fills two parallel lists that both CityAdapter and the IndexBar read. CityAdapter builds its
 * rows in code and shows a letter header only above the first city of each letter.
 */
package com.fenviro.component.city;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenviro.component.R;
import com.fenviro.component.city.bean.SelectCity;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.solteza.base.view.activity.BaseTitleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市: the cities of app/area/getCityTree sorted by the initial letter of their name, with
 * a letter index beside the list. Tapping a city returns RESULT_OK with the extras "code" and
 * "name" of that city.
 */
public class SelectCityActivity extends BaseTitleActivity<SelectCityPresenter> {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mSideBarHint;
    @BindView(R.id.location)
    TextView mLocationCity;

    /**
     * Parallel to mLetters: index i of both lists describes the same row, which is why onCityList
     * always clears and refills them together.
     */
    private final List<SelectCity> mCities = new ArrayList<>();
    /**
     * The initial letter of each row of mCities, in the same order.
     */
    private final List<String> mLetters = new ArrayList<>();
    private final CityAdapter mAdapter = new CityAdapter();
    /**
     * The same instance is handed to the RecyclerView and to the IndexBar in initViews.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    protected View getContentView(ViewGroup rootView) {
        return getLayoutInflater().inflate(R.layout.activity_select_city, rootView, true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setLeftIon(R.drawable.title_back_icon);
        setTitle("选择城市", TITLE_ALIGN_CENTER);
        // SelectCityActivity_ViewBinding binds the views only, so the back button is set here.
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(mAdapter);
        // No index tags are set here; onCityList supplies them once the cities arrive.
        mIndexBar.setmPressedShowTextView(mSideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(mLayoutManager);

        // The request starts only after the views above are ready, because its result fills
        // mAdapter and mIndexBar.
        mPresenter = new SelectCityPresenter(this);
        mPresenter.getCityList();
    }

    /**
     * A null list reads as empty. The method copies the list and computes each city's letter once,
     * then sorts a list of indices so that each city and its letter move together.
     */
    public void onCityList(List<SelectCity> cities) {
        final List<SelectCity> sorted = new ArrayList<>();
        if (cities != null) {
            sorted.addAll(cities);
        }
        final List<String> letters = new ArrayList<>();
        for (SelectCity city : sorted) {
            letters.add(initialOf(city.getName()));
        }
        // Sorted by letter, "#" last; cities of one letter keep the server's order.
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < sorted.size(); i++) {
            order.add(i);
        }
        // Example: letters [B, #, A, B] at indices 0 to 3 sort to the order 2 (A), 0 (B), 3 (B), 1
        // (#).
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String la = letters.get(a);
                String lb = letters.get(b);
                // Indices are small non-negative list positions, so a - b cannot overflow.
                if (la.equals(lb)) return a - b;
                if ("#".equals(la)) return 1;
                if ("#".equals(lb)) return -1;
                return la.compareTo(lb);
            }
        });
        mCities.clear();
        mLetters.clear();
        for (Integer i : order) {
            mCities.add(sorted.get(i));
            mLetters.add(letters.get(i));
        }
        // The index bar gets the sorted letters with one entry per row, repeats included; the
        // adapter then redraws from mCities and mLetters.
        mIndexBar.setIndexTags(mLetters);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The upper-case first letter of the name's pinyin (ASCII names: their own first letter), "#"
     * when there is none.
     */
    static String initialOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String latin = name;
        char first = name.charAt(0);
        // Only a non-ASCII first character is transliterated, and only on API 29 and later, where
        // android.icu.text.Transliterator exists. Older devices keep the raw name, so a Chinese
        // name there ends up as "#".
        if (first > 127 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Only the first character is converted; for example "北京" gives "bei" here, so the
                // initial is "B".
                latin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII")
                        .transliterate(name.substring(0, 1));
            } catch (Exception e) {
                // On any failure the name itself is used, and for a non-ASCII first character that
                // still ends up as "#".
                latin = name;
            }
        }
        // An empty transliteration falls back to "#" instead of letting substring(0, 1) below
        // throw.
        if (latin.isEmpty()) {
            return "#";
        }
        String letter = latin.substring(0, 1).toUpperCase(Locale.ROOT);
        char c = letter.charAt(0);
        // Digits, punctuation and any letter outside A–Z map to "#"; for example "3号" keeps '3'
        // and returns "#".
        return (c >= 'A' && c <= 'Z') ? letter : "#";
    }

    /**
     * The extras carry the city's code and name exactly as the server sent them; the caller reads
     * them from the returned Intent.
     */
    private void onCityClicked(SelectCity city) {
        Intent intent = new Intent();
        intent.putExtra("code", city.getCode());
        intent.putExtra("name", city.getName());
        setResult(RESULT_OK, intent);
        finish();
    }

    private int dp(float value) {
        // Converts dp to pixels for this display and rounds to the nearest pixel by adding 0.5
        // before truncating; for example, 4 dp at density 2.625 is 10.5, which becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * One row per city; the first city of a letter carries the letter above it.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {

        /**
         * Every row is built in code as a grey letter header stacked above the city name. Both
         * views start visible, and onBindViewHolder decides whether the header shows.
         */
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(SelectCityActivity.this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView letter = new TextView(SelectCityActivity.this);
            letter.setBackgroundColor(0xfff5f5f5);
            letter.setTextColor(0xff999999);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            letter.setPadding(dp(12), dp(4), dp(12), dp(4));
            row.addView(letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView name = new TextView(SelectCityActivity.this);
            name.setTextColor(Color.parseColor("#333333"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            name.setPadding(dp(12), dp(12), dp(12), dp(12));
            row.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(row, letter, name);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final SelectCity city = mCities.get(position);
            String letter = mLetters.get(position);
            // Because mLetters is sorted, equal letters sit next to each other, so each letter
            // gets exactly one header. For example, letters [A, B, B] show headers at positions 0
            // and 1 only.
            boolean firstOfLetter = position == 0 || !letter.equals(mLetters.get(position - 1));
            // GONE rather than INVISIBLE, so a row without a header takes no space. The visibility
            // is set both ways because holders are reused.
            holder.letter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
            holder.letter.setText(letter);
            holder.name.setText(city.getName());
            // The listener is replaced on every bind so a recycled row never returns the city it
            // showed before; only the name view responds to taps, not the header.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCityClicked(city);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCities.size();
        }

        /**
         * Keeps direct references to both text views so binding needs no view lookups.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView letter;
            final TextView name;

            Holder(View itemView, TextView letter, TextView name) {
                super(itemView);
                this.letter = letter;
                this.name = name;
            }
        }
    }
}
