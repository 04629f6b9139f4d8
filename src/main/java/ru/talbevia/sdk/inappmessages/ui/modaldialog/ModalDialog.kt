package ru.talbevia.sdk.inappmessages.ui.modaldialog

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
import ru.talbevia.sdk.databinding.DialogFragmentModalBinding
import ru.talbevia.sdk.inappmessages.api.model.StatusType
import ru.talbevia.sdk.inappmessages.ui.BaseDialog
import ru.talbevia.sdk.inappmessages.utils.loadImage
import ru.talbevia.sdk.inappmessages.websocket.model.ResponseModel

/**
 * A dialog that displays a modal message with title, description, image, and button.
 * 
 * This dialog is used to show modal-type in-app messages.
 * It automatically adjusts its layout based on orientation and
 * applies styling from the message model.
 */
class ModalDialog : BaseDialog() {

    private var _binding: DialogFragmentModalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentModalBinding.inflate(inflater, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Restored from the arguments set in newInstance, so it is available again after the
        // fragment is recreated.
        model = arguments?.getSerializable(MODEL_KEY) as ResponseModel?

        model?.let {
            setData(it)
        }

        binding.remove.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Apply landscape-specific layout if in landscape mode
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Runs on every start, after onCreateView has populated the content; portrait keeps
            // the default layout.
            setLandscapeParams()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets up the dialog content with the provided message model.
     * 
     * @param model The ResponseModel to use for populating the dialog
     */
    override fun setData(model: ResponseModel) {
        // Set title if available
        if (model.title.isNullOrBlank().not()) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = model.title
            model.styling?.title?.color?.takeIf { it.isNotBlank() }?.let {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color; any other string
                // throws IllegalArgumentException.
                binding.title.setTextColor(Color.parseColor(it))
            }
            if (model.styling?.title?.fontSize != null) {
                // COMPLEX_UNIT_PX returns the value unchanged, so fontSize 18 becomes 18f, which
                // the textSize setter reads as sp.
                binding.title.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    model.styling!!.title!!.fontSize!!.toFloat(),
                    binding.title.resources.displayMetrics
                )
            }
        } else {
            // A blank title hides the view, and styling.title is then not applied.
            binding.title.visibility = View.GONE
        }

        // Set description if available
        if (model.desc.isNullOrBlank().not()) {
            binding.description.text = model.desc
            model.styling?.desc?.color?.takeIf { it.isNotBlank() }?.let {
                binding.description.setTextColor(Color.parseColor(it))
            }
            if (model.styling?.desc?.fontSize != null) {
                binding.description.textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    model.styling!!.desc!!.fontSize!!.toFloat(),
                    binding.description.resources.displayMetrics
                )
            }
            binding.description.visibility = View.VISIBLE
        } else {
            binding.description.visibility = View.GONE
        }

        // Set image if available
        if (model.image?.url.isNullOrBlank()) {
            binding.image.visibility = View.GONE
        } else {
            // Load appropriate image based on orientation
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                !model.image?.landscapeUrl.isNullOrBlank()) {
                // The landscape image is used only in landscape with a non-blank landscapeUrl;
                // otherwise url is loaded.
                binding.image.loadImage(model.image!!.landscapeUrl!!)
            } else {
                binding.image.loadImage(model.image!!.url)
            }

            // Set click action for image if available
            if (model.image?.actionUrl.isNullOrBlank().not()) {
                binding.image.setOnClickListener {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(model.image!!.actionUrl)
                    })
                    sendStatus(StatusType.CLICKED)
                }
            }
            binding.image.visibility = View.VISIBLE
        }

        // Set primary button if available
        if (model.primaryButton?.title.isNullOrBlank().not()) {
            binding.button.visibility = View.VISIBLE
            // The !! holds because a non-blank title implies primaryButton is non-null.
            binding.button.text = model.primaryButton!!.title

            // Apply button styling if available
            if (model.styling?.primaryButtonColor.isNullOrBlank().not()) {
                binding.button.setTextColor(Color.parseColor(model.styling!!.primaryButtonColor))
            }

            if (model.styling?.backgroundColor.isNullOrBlank().not()) {
                // styling.backgroundColor is applied to the button's background.
                binding.button.setBackgroundColor(Color.parseColor(model.styling!!.backgroundColor))
            }

            // Set click action for button
            binding.button.setOnClickListener {
                // Handle cancel button click
                if (model.primaryButton?.useForCancel == true) {
                    // useForCancel takes priority, so actionUrl is ignored and the dialog closes
                    // before CLICKED is sent.
                    dismiss()
                    sendStatus(StatusType.CLICKED)
                    return@setOnClickListener
                }

                // Handle action button click
                if (model.primaryButton?.actionUrl.isNullOrBlank().not()) {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(model.primaryButton!!.actionUrl)
                    })
                }
                // Sent even when actionUrl is blank or activity is null, so a button press always
                // reports CLICKED.
                sendStatus(StatusType.CLICKED)
            }
        } else {
            binding.button.visibility = View.GONE
        }
    }

    companion object {
        private const val MODEL_KEY = "model"

        /**
         * Creates a new instance of ModalDialog with the provided model.
         * 
         * @param model The message model to display
         * @return A configured ModalDialog instance
         */
        fun newInstance(model: ResponseModel): ModalDialog {
            return ModalDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(MODEL_KEY, model)
                }
            }
        }
    }
}
