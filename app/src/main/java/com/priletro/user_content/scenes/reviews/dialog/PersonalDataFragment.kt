package com.priletro.user_content.scenes.reviews.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priletro.user_content.databinding.PersonnalDataReviewBinding

/**
 * What the review form does with personal data (personnal_data_review).
 */
class PersonalDataFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PersonnalDataReviewBinding.inflate(inflater, container, false).root
}
