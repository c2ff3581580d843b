package kr.velriza.admin.app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's map fragments (BaseMapFragment).
 */
public class BaseFragment extends Fragment {
}
