/*
 * Pages through advertisement banners as a PagerAdapter, with each page showing the banner's name
 * and description as text and the image hidden. Each page is inflated on demand, added to the
 * container and returned as its own key. isViewFromObject matches that key by identity, and
 * destroyItem removes the page. Tapping a page opens the banner's URL through an ACTION_VIEW
 * intent.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.lantevo.lib.api.resp.etc.Adv;

public class BannerAdapter extends PagerAdapter {
    private Context mContext;
    List<Adv> bannerList;

    /**
     * Every instantiateItem call overwrites these fields, so they refer only to the last page
     * built.
     */
    ImageView imgBanner;
    TextView txtBanner;

    public BannerAdapter(Context context, List<Adv> list) {
        mContext = context;
        bannerList = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final Adv banner = bannerList.get(position);

        ViewGroup itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_banner, container, false);

        imgBanner = (ImageView)itemView.findViewById(R.id.img_banner);
        txtBanner = (TextView)itemView.findViewById(R.id.txt_banner);

        // The name and description are joined with a newline. For example, name "Sale" with
        // description "Today" gives "Sale\nToday", an empty name gives "\nToday", and an empty
        // description gives "Sale".
        String text = "";

        if(!TextUtils.isEmpty(banner.getName())) {
            text += banner.getName();
        }
        if(!TextUtils.isEmpty(banner.getDesc())) {
            text += "\n";
            text += banner.getDesc();
        }

        imgBanner.setVisibility(View.GONE);
        txtBanner.setText(text);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty URL makes the tap do nothing.
                if (TextUtils.isEmpty(banner.getUrl())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(banner.getUrl()));
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open this link.
                }
            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
