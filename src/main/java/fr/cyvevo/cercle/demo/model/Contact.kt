package fr.cyvevo.cercle.demo.model

/** Un contact fictif de la démonstration. */
data class Contact(
    val id: String,
    val name: String,
    val initials: String,
    val color: Int,
)
