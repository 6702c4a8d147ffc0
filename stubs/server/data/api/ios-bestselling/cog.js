{
 "lastmod": 1770000000,
 "games": [
  {
   "gameId": "wyvern-lantern",
   "title": "The Wyvern's Lantern",
   "fullPrice": 499,
   "releaseDate": "2024-03-14",
   "similars": [
    "clockwork-armada"
   ],
   "webDescription": "Carry a dragon's last flame across a drowned kingdom. A made-up game for this build's sample catalogue.",
   "authors": [
    "Mara Quillfeather"
   ],
   "url": "https://www.gamehost.example/games/wyvern-lantern/",
   "eightyCharDescription": "Carry a dragon's last flame across a drowned kingdom.",
   "wordCount": 210000,
   "genres": [
    "fantasy",
    "adventure"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/wyvern-lantern/wide-menu.jpg",
   "series": {
    "Lantern Saga": 1
   },
   "products": [
    "adfree",
    "extras"
   ],
   "productsDiscounted": {
    "extras": {
     "start": "2026-01-01",
     "end": "2099-12-31",
     "percent": 30
    }
   },
   "achievementsEnabled": true,
   "statsScreenEnabled": true,
   "rank": 1
  },
  {
   "gameId": "lantern-reborn",
   "title": "Lantern Reborn",
   "fullPrice": 599,
   "releaseDate": "2025-09-02",
   "similars": [],
   "webDescription": "The flame returns, and so do the wyverns who want it back. A made-up game for this build's sample catalogue.",
   "authors": [
    "Mara Quillfeather"
   ],
   "url": "https://www.gamehost.example/games/lantern-reborn/",
   "eightyCharDescription": "The flame returns, and so do the wyverns who want it back.",
   "wordCount": 185000,
   "genres": [
    "fantasy"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/lantern-reborn/wide-menu.jpg",
   "series": {
    "Lantern Saga": 2
   },
   "discount": {
    "start": "2026-01-01",
    "end": "2099-12-31",
    "percent": 30
   },
   "achievementsEnabled": true,
   "statsScreenEnabled": true,
   "rank": 2
  },
  {
   "gameId": "hollow-creek-hauntings",
   "title": "Hollow Creek Hauntings",
   "fullPrice": 299,
   "releaseDate": "2023-10-31",
   "similars": [
    "velvet-court"
   ],
   "webDescription": "Solve the ghost stories of a small river town, one night at a time. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ezra Thornbury"
   ],
   "url": "https://www.gamehost.example/games/hollow-creek-hauntings/",
   "eightyCharDescription": "Solve the ghost stories of a small river town, one night at a time.",
   "wordCount": 96000,
   "genres": [
    "supernatural",
    "mystery"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/hollow-creek-hauntings/wide-menu.jpg",
   "freeToWin": true,
   "heatLevel": 1,
   "rank": 3
  },
  {
   "gameId": "clockwork-armada",
   "title": "Clockwork Armada",
   "fullPrice": 399,
   "releaseDate": "2022-05-20",
   "similars": [],
   "webDescription": "Command a fleet of brass airships against a mechanical empire. A made-up game for this build's sample catalogue.",
   "authors": [
    "Desmond Vale",
    "Priya Ashgrove"
   ],
   "url": "https://www.gamehost.example/games/clockwork-armada/",
   "eightyCharDescription": "Command a fleet of brass airships against a mechanical empire.",
   "wordCount": 152000,
   "genres": [
    "sci-fi",
    "steampunk"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/clockwork-armada/wide-menu.jpg",
   "freeUntil": "2099-06-30",
   "heatLevel": 2,
   "additionalContentAuthors": [
    "Odile Marchetti"
   ],
   "rank": 4
  },
  {
   "gameId": "velvet-court",
   "title": "The Velvet Court",
   "fullPrice": 699,
   "releaseDate": "2021-02-14",
   "similars": [],
   "webDescription": "Intrigue and courtship in a glittering court that never existed. A made-up game for this build's sample catalogue.",
   "authors": [
    "Celeste Harrow"
   ],
   "url": "https://www.gamehost.example/games/velvet-court/",
   "eightyCharDescription": "Intrigue and courtship in a glittering court that never existed.",
   "wordCount": 240000,
   "genres": [
    "historical",
    "romance"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/velvet-court/wide-menu.jpg",
   "heatLevel": 4,
   "adfree": "fullgame",
   "products": [
    "fullgame"
   ],
   "productAliases": {
    "fullgame": "velvetcourt.fullgame"
   },
   "skipOnce": true,
   "rank": 5
  },
  {
   "gameId": "starless-depths",
   "title": "Starless Depths",
   "fullPrice": 0,
   "releaseDate": "2026-11-30",
   "similars": [],
   "webDescription": "Dive an abandoned ocean station where the lights went out on purpose. A made-up game for this build's sample catalogue.",
   "authors": [
    "Ezra Thornbury"
   ],
   "url": "https://www.gamehost.example/games/starless-depths/",
   "eightyCharDescription": "Dive an abandoned ocean station where the lights went out on purpose.",
   "wordCount": 64000,
   "genres": [
    "sci-fi",
    "horror"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/starless-depths/wide-menu.jpg",
   "freeToWin": true,
   "heatLevel": 3,
   "rank": 6
  },
  {
   "gameId": "ember-road",
   "title": "Ember Road",
   "fullPrice": 399,
   "releaseDate": "2026-02-01",
   "similars": [],
   "webDescription": "Walk the burning road home. A made-up game that the stand-in server adds to the catalogue.",
   "authors": [
    "Ilse Varrow"
   ],
   "url": "https://www.gamehost.example/games/ember-road/",
   "eightyCharDescription": "Walk the burning road home.",
   "wordCount": 210000,
   "genres": [
    "adventure"
   ],
   "wideMenuImage": "https://www.gamehost.example/games/ember-road/wide-menu.jpg",
   "products": [
    "adfree"
   ],
   "achievementsEnabled": true,
   "statsScreenEnabled": true,
   "rank": 7
  }
 ]
}