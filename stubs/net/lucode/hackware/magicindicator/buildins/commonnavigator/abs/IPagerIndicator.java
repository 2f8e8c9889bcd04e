// Stand-in for MagicIndicator (not served here): the indicator drawn under the title views.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);
}
