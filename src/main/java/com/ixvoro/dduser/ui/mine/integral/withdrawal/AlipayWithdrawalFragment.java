package com.ixvoro.dduser.ui.mine.integral.withdrawal;

import androidx.fragment.app.Fragment;

public class AlipayWithdrawalFragment extends Fragment {
    public static AlipayWithdrawalFragment newInstance() {
        return new AlipayWithdrawalFragment();
    }
}
