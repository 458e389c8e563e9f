package fr.cyvevo.cercle.demo.connected

/** Erreur HTTP du serveur, avec son statut et son code client. */
class CercleHttpError(val status: Int, val code: String) : Exception("Serveur : $code ($status)")
