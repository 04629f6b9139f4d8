/*
 * Shows an in-app message as a card dialog, filling its title, description, image and two buttons
 * from a serialized ResponseModel. newInstance puts the model in the fragment arguments.
 * onCreateView reads it back, assigns the inherited model property and calls setData, which shows
 * or hides each view depending on whether its text or URL is blank. Clicks on the image or a
 * button can open an action URL through the hosting activity and report CLICKED through
 * sendStatus. onStart applies landscape parameters, and onDestroyView releases the binding.
 */
package ru.talbevia.sdk.inappmessages.ui.carddialog

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.talbevia.sdk.databinding.DialogFragmentCardBinding
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.ui.BaseDialog
import ru.talbevia.sdk.inappmessages.utils.loadImage
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

class CardDialog : BaseDialog() {
    private var _binding: DialogFragmentCardBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so reading binding outside
     * that window throws NullPointerException.
     */
    private val binding: DialogFragmentCardBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentCardBinding.inflate(
            inflater, container, false
        )
        // The transparent window background leaves only the inflated card layout drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // If the arguments or the model entry are missing, model stays null, setData is skipped
        // and the views keep their layout defaults.
        model = arguments?.getSerializable(MODEL_KEY) as ResponseModel?
        if (model != null) {
            setData(model!!)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // setLandscapeParams is inherited and is applied only when the current configuration is
        // landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeParams()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun setData(model: ResponseModel) {
        //set title
        if (!model.title.isNullOrBlank()) {
            with(binding.title) {
                text = model.title

                model.styling?.title?.let { title ->
                    title.color?.takeIf { it.isNotBlank() }?.let {
                        // Blank colors are skipped first, but Color.parseColor still throws
                        // IllegalArgumentException on any string it cannot parse.
                        setTextColor(Color.parseColor(it))
                    }
                }
                model.styling?.title?.fontSize?.let {
                    // With COMPLEX_UNIT_PX, applyDimension returns the number unchanged, and the
                    // textSize setter takes its value in sp, so a fontSize of 16 becomes 16sp.
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.toFloat(),
                        resources.displayMetrics
                    )
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.title.visibility = View.GONE
        }
        //set description
        if (!model.desc.isNullOrBlank()) {
            with(binding.description) {
                text = model.desc

                model.styling?.desc?.let { desc ->
                    desc.color?.takeIf { it.isNotBlank() }?.let {
                        setTextColor(Color.parseColor(it))
                    }
                }
                model.styling?.desc?.fontSize?.let {
                    // The description uses the same conversion as the title, so a fontSize of 14
                    // becomes 14sp.
                    textSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.toFloat(),
                        resources.displayMetrics
                    )
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.description.visibility = View.GONE
        }
        //set image
        if (!model.image?.url.isNullOrBlank()) {
            // Landscape uses landscapeUrl only when it is non-blank. For example, landscape with
            // an empty landscapeUrl still loads url.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !model.image?.landscapeUrl.isNullOrBlank()) {
                binding.image.loadImage(model.image!!.landscapeUrl!!)
            } else {
                binding.image.loadImage(model.image!!.url)
            }

            //set image action
            if (!model.image?.actionUrl.isNullOrBlank()) {
                // The listener reads model.image on each click, starts a view intent only while
                // the fragment has an activity, then reports CLICKED.
                binding.image.setOnClickListener {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(model.image!!.actionUrl)
                        )
                    )
                    sendStatus(StatusType.CLICKED)
                }
            }

            binding.image.visibility = View.VISIBLE
        } else {
            binding.image.visibility = View.GONE
        }

        //set positive button
        if (model.primaryButton?.title.isNullOrBlank().not()) {
            with(binding.positiveButton) {
                visibility = View.VISIBLE
                text = model.primaryButton!!.title
                model.styling?.primaryButtonColor?.takeIf { it.isNotBlank() }?.let {
                    setTextColor(Color.parseColor(it))
                }
                setOnClickListener {
                    // A cancel button dismisses the dialog and reports CLICKED without opening
                    // actionUrl, even when one is set.
                    if (model.primaryButton != null && model.primaryButton!!.useForCancel) {
                        this@CardDialog.dialog?.dismiss()
                        sendStatus(StatusType.CLICKED)
                        return@setOnClickListener
                    }

                    //action
                    if (!model.primaryButton?.actionUrl.isNullOrBlank()) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(model.primaryButton!!.actionUrl)
                            )
                        )
                    }
                    sendStatus(StatusType.CLICKED)
                }
            }
        } else {
            binding.positiveButton.visibility = View.GONE
        }

        //set negative button
        if (model.secondaryButton?.title.isNullOrBlank().not()) {
            // Mirrors the primary button, using secondaryButton and styling.secondaryButtonColor.
            with(binding.negativeButton) {
                visibility = View.VISIBLE
                text = model.secondaryButton!!.title
                model.styling?.secondaryButtonColor?.takeIf { it.isNotBlank() }?.let {
                    setTextColor(Color.parseColor(it))
                }
                setOnClickListener {
                    // As with the primary button, useForCancel takes priority over actionUrl.
                    if (model.secondaryButton != null && model.secondaryButton!!.useForCancel) {
                        this@CardDialog.dialog?.dismiss()
                        sendStatus(StatusType.CLICKED)
                        return@setOnClickListener
                    }

                    //action
                    if (!model.secondaryButton?.actionUrl.isNullOrBlank()) {
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(model.secondaryButton!!.actionUrl)
                            )
                        )
                    }
                    sendStatus(StatusType.CLICKED)
                }
            }
        } else {
            binding.negativeButton.visibility = View.GONE
        }
    }

    companion object {
        private const val MODEL_KEY = "model"

        /**
         * Fragment arguments are restored when the fragment is recreated, so the model is passed
         * in the bundle rather than through a constructor.
         */
        fun newInstance(model: ResponseModel): CardDialog {
            val fragment = CardDialog()

            val bundle = Bundle()
            bundle.putSerializable(MODEL_KEY, model)
            fragment.arguments = bundle

            return fragment
        }
    }
}
