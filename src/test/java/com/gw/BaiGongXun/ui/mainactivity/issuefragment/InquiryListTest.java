package com.gw.BaiGongXun.ui.mainactivity.issuefragment;

import static org.junit.Assert.assertEquals;

import com.gw.BaiGongXun.ServerTest;
import com.gw.BaiGongXun.bean.inquirylistmap.InquiryListMapBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The inquiry list as the issue page asks for it: by name and solved state, newest first, paged. */
public class InquiryListTest extends ServerTest {

    private InquiryListMapBean answer;

    private InquiryListMapBean load(String name, String isSolve, String pageNo, String pageSize) {
        Map<String, String> query = new HashMap<>();
        query.put("name", name);
        query.put("isSolve", isSolve);
        query.put("page_no", pageNo);
        query.put("page_size", pageSize);
        query.put("dateOrder", "1");
        query.put("memberId", "1");
        answer = null;
        new IssueFragModle().getnetWorkDate(query, true, new IssueFragContract.OnLoadingListener() {
            @Override
            public void onSuccess(InquiryListMapBean inquiryListMapBean, boolean isFirst) {
                answer = inquiryListMapBean;
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        await("the inquiry list", () -> answer != null);
        return answer;
    }

    @Test
    public void materialAndPurchaseInquiriesNewestFirstByPage() {
        List<? extends com.gw.BaiGongXun.bean.inquirylistmap.SubInquiryMaterialListBean> first =
                load("", "", "1", "1").getData().getSubInquiryMaterialList();
        assertEquals("螺纹钢", first.get(0).getMaterial_name());
        assertEquals("1", first.get(0).getQuoteCount());
        assertEquals("普通硅酸盐水泥采购", answer.getData().getSubInquiryPurchaseList().get(0).getPurchase_name());
        assertEquals("细木工板", load("", "", "2", "1").getData().getSubInquiryMaterialList().get(0).getMaterial_name());
        assertEquals(0, answer.getData().getSubInquiryPurchaseList().size());
    }

    @Test
    public void searchesByNameAndSolvedState() {
        assertEquals(1, load("木工", "", "1", "100").getData().getSubInquiryMaterialList().size());
        assertEquals(0, answer.getData().getSubInquiryPurchaseList().size());
        assertEquals("细木工板", load("", "1", "1", "100").getData().getSubInquiryMaterialList().get(0).getMaterial_name());
        assertEquals(1, answer.getData().getSubInquiryMaterialList().size());
    }
}
