package com.ixvoro.dduser.ui.mine.integral.withdrawal;

import androidx.fragment.app.Fragment;

public class BankCardWithdrawalFragment extends Fragment {
    public static BankCardWithdrawalFragment newInstance() {
        return new BankCardWithdrawalFragment();
    }
}
